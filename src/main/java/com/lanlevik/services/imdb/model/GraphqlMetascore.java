/*
 * Holds a score and its review count as primitive ints. A missing key reads as 0, so 0 cannot be
 * told apart from an absent value.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlMetascore {
    @SerializedName("reviewCount")
    private int reviewCount;
    @SerializedName("score")
    private int score;

    public final int getReviewCount() {
        return this.reviewCount;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public final void setScore(int score) {
        this.score = score;
    }

}
