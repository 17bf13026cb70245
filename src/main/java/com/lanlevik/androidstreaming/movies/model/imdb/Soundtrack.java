package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.JsonName;

/**
 * Holds a soundtrack entry's name and comment. Both are plain strings that may be null when their
 * keys are absent.
 */
public final class Soundtrack {
    @JsonName("comment")
    private String comment;
    @JsonName("name")
    private String name;

    public final String getComment() {
        return comment;
    }

    public final String getName() {
        return name;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
