/*
 * Holds a short biography text and its author, read by Gson from "text" and "author". Both stay
 * null when absent, and the setters accept null.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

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
