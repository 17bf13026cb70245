package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * A plot entry; author may be null when no author is given.
 */
public final class Plot {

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
