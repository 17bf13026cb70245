/*
 * Holds money figures from JSON. total and totalBudget are each a GraphqlTotal, and
 * GraphqlOpeningWeekend reads one of these objects under "gross". Either figure is null when its
 * key is missing.
 */
package com.lanlevik.services.imdb.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class GraphqlMoney {
    @SerializedName("total")
    private GraphqlTotal total;

    @SerializedName("totalBudget")
    private GraphqlTotal totalBudget;
    /**
     * This starts empty, and setTypeName throws on a null argument through the Intrinsics check.
     */
    @SerializedName("__typename")
    private String typeName = "";


    public final GraphqlTotal getTotal() {
        return this.total;
    }

    public final GraphqlTotal getTotalBudget() {
        return this.totalBudget;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final void setTotal(GraphqlTotal total) {
        this.total = total;
    }

    public final void setTotalBudget(GraphqlTotal totalBudget) {
        this.totalBudget = totalBudget;
    }

    public final void setTypeName(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "<set-?>");
        this.typeName = typeName;
    }

}
