package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * One parents-guide category paired with its severity; either may be null.
 */
public final class GraphqlParentCategory {

    @b_2 ( value = "category")
    private GraphqlCategory category;
    @b_2 ( value = "severity")
    private GraphqlSeverity severity;

    public final GraphqlCategory getCategory() {
        return this.category;
    }

    public final GraphqlSeverity getSeverity() {
        return this.severity;
    }

    public final void setCategory(final GraphqlCategory category) {
        this.category = category;
    }

    public final void setSeverity(final GraphqlSeverity severity) {
        this.severity = severity;
    }
}
