/*
 * Holds rating data read by Gson: a float rating, an int count, an int top rank and a canRate
 * flag; MainRatings wraps one instance.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class Ratings {

    @SerializedName("canRate")
    private boolean canRate;

    /**
     * All four fields are primitives, so any missing key leaves 0, 0.0f or false rather than null,
     * and a zero topRank cannot be told apart from no rank.
     */
    @SerializedName("rating")
    private float rating;

    @SerializedName("ratingCount")
    private int ratingCount;

    @SerializedName("topRank")
    private int topRank;

    public final boolean getCanRate() {
        return this.canRate;
    }

    public final float getRating() {
        return this.rating;
    }

    public final int getRatingCount() {
        return this.ratingCount;
    }

    public final int getTopRank() {
        return this.topRank;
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
