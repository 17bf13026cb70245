/*
 * Holds the root of a parsed response. The getter chain is getData, then getTitle, to reach the
 * GraphqlTitle.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlMain {
    @SerializedName("data")
    private GraphqlData data;

    public final GraphqlData getData() {
        return this.data;
    }

    public final void setData(GraphqlData data) {
        this.data = data;
    }

}
