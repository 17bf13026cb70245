/*
 * One group of principal credits: "credits" holds GraphqlNode entries directly, without the edge
 * wrapper GraphqlCredits uses, and "__typename" holds the tag. Each node can be turned into a Job
 * through GraphqlNode.getJob.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GraphqlPrincipalCredit {

    @SerializedName ( value = "credits")
    private List<GraphqlNode> credits;
    @SerializedName ( value = "__typename")
    private String typename = "";

    public final List<GraphqlNode> getCredits() {
        return this.credits;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setCredits(final List<GraphqlNode> credits) {
        this.credits = credits;
    }

    public final void setTypename(final String typename) {
        final String str = "<set-?>";
        // Null is rejected by throwing, which keeps typename non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, str);
        this.typename = typename;
    }
}
