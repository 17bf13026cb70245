/*
 * Gson model for a money value that carries a "total" and a "totalBudget" GraphqlTotal, either of
 * which may be null, plus a "__typename" tag. GraphqlTitle uses it for the budget and both gross
 * figures, and GraphqlOpeningWeekend uses it for its gross.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlMoney {

    @SerializedName ( value = "total")
    private GraphqlTotal total;
    @SerializedName ( value = "totalBudget")
    private GraphqlTotal totalBudget;
    @SerializedName ( value = "__typename")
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

    public final void setTotal(final GraphqlTotal total) {
        this.total = total;
    }

    public final void setTotalBudget(final GraphqlTotal totalBudget) {
        this.totalBudget = totalBudget;
    }

    public final void setTypeName(final String typeName) {
        final String str = "<set-?>";
        // Rejects null by throwing, so typeName stays non-null when set through this method.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeName, str);
        this.typeName = typeName;
    }
}
