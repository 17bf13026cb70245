package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * Both counts are primitives, so a missing key reads as 0 rather than null.
 */
public final class Metacritic {

    @b_2("metaScore")
    private int metaScore;

    @b_2("reviewCount")
    private int reviewCount;

    public final int getMetaScore() {
        return this.metaScore;
    }

    public final int getReviewCount() {
        return this.reviewCount;
    }

    public final void setMetaScore(int metaScore) {
        this.metaScore = metaScore;
    }

    public final void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }
}
