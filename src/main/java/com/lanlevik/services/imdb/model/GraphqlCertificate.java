/*
 * Holds one content certificate read from JSON. The country and the ratings body are nested
 * objects, while the rating label and its reason are plain strings. Any of the four can be null
 * when its key is absent, because none has a default.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlCertificate {
    @SerializedName("country")
    private GraphqlCountry country;

    /**
     * This is the rating label as a string. It is not a number.
     */
    @SerializedName("rating")
    private String rating;

    @SerializedName("ratingReason")
    private String ratingReason;
    @SerializedName("ratingsBody")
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

    public final void setCountry(GraphqlCountry country) {
        this.country = country;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setRatingReason(String ratingReason) {
        this.ratingReason = ratingReason;
    }

    public final void setRatingsBody(GraphqlRatingsBody ratingsBody) {
        this.ratingsBody = ratingsBody;
    }

}
