/*
 * Gson model with one string field from the "text" key, read and replaced through its accessors,
 * with no checks.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * GraphQL severity of a parents-guide category; text is null when absent.
 */
public final class GraphqlSeverity {
    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
