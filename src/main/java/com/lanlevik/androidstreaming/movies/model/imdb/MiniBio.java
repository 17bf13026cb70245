package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * Short biography text with its author. Either field may be null.
 */
public final class MiniBio {
    @b_2("author")
    private String author;
    @b_2("text")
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
