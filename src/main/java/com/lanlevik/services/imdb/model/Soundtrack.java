/*
 * Holds one soundtrack entry with a name and a comment read by Gson; MoviesInfo uses it for the
 * teaser list. Both strings are null when missing.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class Soundtrack {

    @SerializedName("comment")
    private String comment;

    @SerializedName("name")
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
