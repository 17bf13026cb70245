package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * Synopsis text with its language as a raw string.
 */
public final class Synopsis {

    @b_2("language")
    private String language;

    @b_2("text")
    private String text;

    public final String getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
