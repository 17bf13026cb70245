/*
 * Holds the "categories" list of GraphqlParentCategory; the class offers a getter but no setter
 * for it.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GraphqlParentsGuide {

    @SerializedName ( value = "categories")
    private List<GraphqlParentCategory> categories;

    public final List<GraphqlParentCategory> getCategories() {
        return this.categories;
    }
}
