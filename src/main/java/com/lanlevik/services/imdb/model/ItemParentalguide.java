/*
 * Gson model with one string field from the "text" key, read and replaced through its getter and
 * setter.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * One parental-guide entry; text is null when absent.
 */
public final class ItemParentalguide {
    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
