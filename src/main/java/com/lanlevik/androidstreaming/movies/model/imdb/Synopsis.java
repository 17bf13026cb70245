package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.JsonName;

/**
 * Holds synopsis text and its language as raw strings. Either one may be null when its key is
 * absent.
 */
public final class Synopsis {
    @JsonName("language")
    private String language;
    @JsonName("text")
    private String text;

    public final String getLanguage() {
        return language;
    }

    public final String getText() {
        return text;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
