/*
 * One entry of GraphqlCredits.edges: the "node" key holds the GraphqlNode for a credited person,
 * and "__typename" holds the type tag, empty by default.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlEdge {

    @SerializedName ( value = "node")
    private GraphqlNode node;
    @SerializedName ( value = "__typename")
    private String typename = "";

    public final GraphqlNode getNode() {
        return this.node;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setNode(final GraphqlNode node) {
        this.node = node;
    }

    public final void setTypename(final String typename) {
        final String str = "<set-?>";
        // Throws on null before the assignment, so typename never becomes null through this
        // setter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, str);
        this.typename = typename;
    }
}
