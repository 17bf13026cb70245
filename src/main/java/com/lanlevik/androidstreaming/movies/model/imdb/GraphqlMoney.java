package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * A money value with either a total or a totalBudget, depending on which field the response used.
 */
public final class GraphqlMoney {

    @b_2 ( value = "total")
    private GraphqlTotal total;
    @b_2 ( value = "totalBudget")
    private GraphqlTotal totalBudget;
    @b_2 ( value = "__typename")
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

    /**
     * Null is rejected, so typeName stays at least "".
     */
    public final void setTypeName(final String typeName) {
        final String str = "<set-?>";
        d1.a_2.d(typeName, str);
        this.typeName = typeName;
    }
}
