/*
 * Top of the GraphQL reply model: the "data" key holds a GraphqlData, which in turn holds the
 * GraphqlTitle.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlMain {

    @SerializedName ( value = "data")
    private GraphqlData data;

    public final GraphqlData getData() {
        return this.data;
    }

    public final void setData(final GraphqlData data) {
        this.data = data;
    }
}
