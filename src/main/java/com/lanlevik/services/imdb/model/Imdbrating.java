/*
 * Gson-mapped rating record with an average score, a vote count and a top rank.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class Imdbrating {

    /**
     * All three are primitives, so a missing key reads 0, and a rating of 0.0 cannot be told apart
     * from no rating.
     */
    @SerializedName("rating")
    private float rating;

    @SerializedName("ratingCount")
    private int ratingCount;

    @SerializedName("topRank")
    private int topRank;

    public final float getRating() {
        return this.rating;
    }

    public final int getRatingCount() {
        return this.ratingCount;
    }

    public final int getTopRank() {
        return this.topRank;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    public final void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public final void setTopRank(int topRank) {
        this.topRank = topRank;
    }
}
