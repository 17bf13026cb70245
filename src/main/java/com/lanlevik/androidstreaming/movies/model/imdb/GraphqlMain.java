package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * Top-level GraphQL response; the title is reached through getData().getTitle().
 */
public final class GraphqlMain {

    @b_2 ( value = "data")
    private GraphqlData data;

    public final GraphqlData getData() {
        return this.data;
    }

    public final void setData(final GraphqlData data) {
        this.data = data;
    }
}
