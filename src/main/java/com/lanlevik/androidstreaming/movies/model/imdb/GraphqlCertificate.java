/*
 * Gson model for a certificate object. It holds the country, the rating string, the reason given
 * for that rating and the ratings body, each under the JSON key of the same name. All four stay
 * null when their key is absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlCertificate {

    @SerializedName ( value = "country")
    private GraphqlCountry country;
    /**
     * rating and ratingReason are free strings; no format is checked when they are read or set.
     */
    @SerializedName ( value = "rating")
    private String rating;
    @SerializedName ( value = "ratingReason")
    private String ratingReason;
    @SerializedName ( value = "ratingsBody")
    private GraphqlRatingsBody ratingsBody;

    public final GraphqlCountry getCountry() {
        return this.country;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getRatingReason() {
        return this.ratingReason;
    }

    public final GraphqlRatingsBody getRatingsBody() {
        return this.ratingsBody;
    }

    public final void setCountry(final GraphqlCountry country) {
        this.country = country;
    }

    public final void setRating(final String rating) {
        this.rating = rating;
    }

    public final void setRatingReason(final String ratingReason) {
        this.ratingReason = ratingReason;
    }

    public final void setRatingsBody(final GraphqlRatingsBody ratingsBody) {
        this.ratingsBody = ratingsBody;
    }
}
