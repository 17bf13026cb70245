/*
 * Gson model for a credits list whose "edges" each wrap a GraphqlNode, plus the "__typename" tag
 * sent with the object.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GraphqlCredits {

    @SerializedName ( value = "edges")
    private List<GraphqlEdge> edges;
    /**
     * typename starts as an empty string, not null, and setTypename keeps it that way by rejecting
     * null.
     */
    @SerializedName ( value = "__typename")
    private String typename = "";

    public final List<GraphqlEdge> getEdges() {
        return this.edges;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setEdges(final List<GraphqlEdge> edges) {
        this.edges = edges;
    }

    public final void setTypename(final String typename) {
        final String str = "<set-?>";
        // checkNotNullParameter throws on a null argument before the assignment, so the old value
        // stays in place.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, str);
        this.typename = typename;
    }
}
