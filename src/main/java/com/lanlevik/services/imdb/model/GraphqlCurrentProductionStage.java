/*
 * Gson model with one string field from the "text" key, null when that key is absent or null in
 * the JSON.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * GraphQL current production stage; text is its display name.
 */
public final class GraphqlCurrentProductionStage {
    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
