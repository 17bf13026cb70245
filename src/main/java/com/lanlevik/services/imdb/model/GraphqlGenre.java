/*
 * Gson model with one string field from the "text" key, null when the key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * One GraphQL genre; text is its display name.
 */
public final class GraphqlGenre {
    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
