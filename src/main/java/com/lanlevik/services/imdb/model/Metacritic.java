/*
 * Carries two integers read by Gson from the keys "metaScore" and "reviewCount".
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class Metacritic {

    /**
     * Primitive int fields default to 0 when a key is missing, so a 0 here cannot be told apart
     * from an absent value.
     */
    @SerializedName("metaScore")
    private int metaScore;

    @SerializedName("reviewCount")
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
