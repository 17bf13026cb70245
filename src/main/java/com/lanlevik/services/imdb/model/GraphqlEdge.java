/*
 * Holds one edge of a connection list, wrapping the GraphqlNode under "node" together with its
 * "__typename".
 */
package com.lanlevik.services.imdb.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class GraphqlEdge {
    @SerializedName("node")
    private GraphqlNode node;
    /**
     * This starts as an empty string. setTypename throws on a null argument through
     * Intrinsics.checkNotNullParameter.
     */
    @SerializedName("__typename")
    private String typename = "";

    public final GraphqlNode getNode() {
        return this.node;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setNode(GraphqlNode node) {
        this.node = node;
    }

    public final void setTypename(String typename) {
        Intrinsics.checkNotNullParameter(typename, "<set-?>");
        this.typename = typename;
    }

}
