/*
 * Gson-mapped group of principal credits: a list of credit nodes plus the GraphQL __typename tag
 * naming the group's type.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GraphqlPrincipalCredit {

    @SerializedName("credits")
    private List<GraphqlNode> credits;

    /**
     * Defaults to an empty string, so getTypename returns "" rather than null when the key is
     * absent.
     */
    @SerializedName("__typename")
    private String typename = "";

    public final void setTypename(String typename) {
        this.typename = typename;
    }

    public final List<GraphqlNode> getCredits() {
        return this.credits;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setCredits(List<GraphqlNode> credits) {
        this.credits = credits;
    }
}
