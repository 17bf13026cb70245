/*
 * Wraps a single Ratings object read by Gson from the JSON key "ratings"; the field stays null if
 * that key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class MainRatings {

    @SerializedName("ratings")
    private Ratings ratings;

    public final Ratings getRatings() {
        return this.ratings;
    }

    public final void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }
}
