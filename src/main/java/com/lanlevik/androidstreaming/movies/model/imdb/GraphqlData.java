package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * The "data" object of a response; title is null when absent.
 */
public final class GraphqlData {

    @b_2 ( value = "title")
    private GraphqlTitle title;

    public final GraphqlTitle getTitle() {
        return this.title;
    }

    public final void setTitle(final GraphqlTitle title) {
        this.title = title;
    }
}
