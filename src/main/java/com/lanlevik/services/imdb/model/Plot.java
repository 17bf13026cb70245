/*
 * Holds a text and its author, mapped by Gson from the JSON keys "text" and "author"; both are
 * null when missing.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class Plot {

    @SerializedName("author")
    private String author;

    @SerializedName("text")
    private String text;

    public final String getAuthor() {
        return this.author;
    }

    public final String getText() {
        return this.text;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
