/*
 * Gson model holding a single string from the "text" key, read and replaced through its getter and
 * setter.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * GraphQL name text of a person.
 */
public final class GraphqlNameText {
    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
