/*
 * Holds the "data" payload of a response. It wraps a single GraphqlTitle under the key "title".
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlData {
    @SerializedName("title")
    private GraphqlTitle title;


    public final GraphqlTitle getTitle() {
        return this.title;
    }

    public final void setTitle(GraphqlTitle title) {
        this.title = title;
    }

}
