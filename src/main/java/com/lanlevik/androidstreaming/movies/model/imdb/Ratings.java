/*
 * Carries the rating block of a title: Gson fills the four fields from the same-named JSON keys,
 * and the getters and setters pass values through without checks or conversion.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class Ratings {
    @SerializedName("canRate")
    private boolean canRate;
    @SerializedName("rating")
    private float rating;
    @SerializedName("ratingCount")
    private int ratingCount;
    /**
     * Stays 0 when the key is absent, since Gson leaves unmatched primitive fields at their
     * defaults, so a missing value can't be told from a sent zero.
     */
    @SerializedName("topRank")
    private int topRank;

    public final boolean getCanRate() {
        return canRate;
    }

    public final float getRating() {
        return rating;
    }

    public final int getRatingCount() {
        return ratingCount;
    }

    public final int getTopRank() {
        return topRank;
    }

    public final void setCanRate(boolean canRate) {
        this.canRate = canRate;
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
