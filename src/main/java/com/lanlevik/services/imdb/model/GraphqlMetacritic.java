/*
 * Wraps the GraphqlMetascore found under the key "metascore". It is null when that key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlMetacritic {
    @SerializedName("metascore")
    private GraphqlMetascore metascore;

    public final GraphqlMetascore getMetascore() {
        return this.metascore;
    }

    public final void setMetascore(GraphqlMetascore metascore) {
        this.metascore = metascore;
    }

}
