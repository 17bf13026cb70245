/*
 * Holds a rating that Gson reads from the "rating", "ratingCount" and "topRank" keys; any absent
 * key leaves its field at 0.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class Imdbrating {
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
