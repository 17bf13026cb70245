/*
 * Holds an author and a text string mapped by Gson from the JSON keys of the same names; either is
 * null when its key is missing.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class MiniBio {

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
