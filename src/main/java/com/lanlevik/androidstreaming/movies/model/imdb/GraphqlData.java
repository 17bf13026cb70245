/*
 * Middle layer of the GraphQL reply: GraphqlMain.data holds this object, and its "title" key
 * carries the GraphqlTitle.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlData {

    @SerializedName ( value = "title")
    private GraphqlTitle title;

    public final GraphqlTitle getTitle() {
        return this.title;
    }

    public final void setTitle(final GraphqlTitle title) {
        this.title = title;
    }
}
