/*
 * Holds a list of credit edges read from JSON. Each GraphqlEdge wraps a GraphqlNode, and
 * GraphqlNode.getJob turns that node into a Job.
 */
package com.lanlevik.services.imdb.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class GraphqlCredits {
    @SerializedName("edges")
    private List<GraphqlEdge> edges;
    /**
     * This starts as an empty string instead of null. The setter rejects null with Kotlin's
     * Intrinsics check.
     */
    @SerializedName("__typename")
    private String typename = "";

    public final List<GraphqlEdge> getEdges() {
        return this.edges;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setEdges(List<GraphqlEdge> edges) {
        this.edges = edges;
    }

    public final void setTypename(String typename) {
        Intrinsics.checkNotNullParameter(typename, "<set-?>");
        this.typename = typename;
    }

}
