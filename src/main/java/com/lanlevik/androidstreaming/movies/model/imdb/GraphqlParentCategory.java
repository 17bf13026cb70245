/*
 * Gson model for one entry of GraphqlParentsGuide.categories, pairing a "category" GraphqlCategory
 * with a "severity" GraphqlSeverity; either is null when its key is absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlParentCategory {

    @SerializedName ( value = "category")
    private GraphqlCategory category;
    @SerializedName ( value = "severity")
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
