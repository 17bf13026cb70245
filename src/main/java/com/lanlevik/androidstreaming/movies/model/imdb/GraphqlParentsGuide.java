package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import w9.b_2;

/**
 * Read-only list of parents-guide categories; it is null when the response omits it.
 */
public final class GraphqlParentsGuide {

    @b_2 ( value = "categories")
    private List<GraphqlParentCategory> categories;

    public final List<GraphqlParentCategory> getCategories() {
        return this.categories;
    }
}
