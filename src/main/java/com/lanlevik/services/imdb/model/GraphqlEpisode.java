/*
 * Holds an episode count read from "total". As an int, it defaults to 0 when the key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlEpisode {

    @SerializedName("total")
    private int total;

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

}
