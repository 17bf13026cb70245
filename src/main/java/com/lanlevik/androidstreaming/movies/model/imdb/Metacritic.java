/*
 * Holds a Metacritic score and review count read by Gson from "metaScore" and "reviewCount". Both
 * stay 0 when absent, which looks the same as a real zero.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class Metacritic {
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
