package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.JsonName;

/**
 * Holds rating data bound by JSON name. Numeric and boolean fields default to zero or false when
 * the key is absent, so zero cannot be told apart from missing.
 */
public final class Ratings {
    @JsonName("canRate")
    private boolean canRate;
    @JsonName("rating")
    private float rating;
    @JsonName("ratingCount")
    private int ratingCount;
    @JsonName("topRank")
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
