package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * A soundtrack name with an optional comment.
 */
public final class Soundtrack {

    @b_2("comment")
    private String comment;

    @b_2("name")
    private String name;

    public final String getComment() {
        return this.comment;
    }

    public final String getName() {
        return this.name;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
