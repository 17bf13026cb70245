/*
 * Holds one parents-guide entry: the category it covers and its severity. Both are nested objects
 * read by Gson, and each is null when its key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlParentCategory {

    @SerializedName("category")
    private GraphqlCategory category;

    @SerializedName("severity")
    private GraphqlSeverity severity;

    public final GraphqlCategory getCategory() {
        return this.category;
    }

    public final GraphqlSeverity getSeverity() {
        return this.severity;
    }

    public final void setCategory(GraphqlCategory category) {
        this.category = category;
    }

    public final void setSeverity(GraphqlSeverity severity) {
        this.severity = severity;
    }

}
