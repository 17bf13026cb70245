package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * Wrapper whose only field is the nested ratings object under the "ratings" key.
 */
public final class MainRatings {

    @b_2("ratings")
    private Ratings ratings;

    public final Ratings getRatings() {
        return this.ratings;
    }

    public final void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }
}
