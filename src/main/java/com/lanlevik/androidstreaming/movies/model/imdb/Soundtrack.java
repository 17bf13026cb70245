/*
 * Pairs a soundtrack name with a comment string, both bound by Gson from same-named JSON keys and
 * null when absent; setters store values unchanged.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class Soundtrack {
    @SerializedName("comment")
    private String comment;
    @SerializedName("name")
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
