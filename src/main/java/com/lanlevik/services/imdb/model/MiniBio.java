package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * Author and text of one biography entry; either may be null if absent.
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
