package com.lanlevik.androidstreaming.movies.model.imdb;

import d1.a_2;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one release id. It starts as an empty string rather than null.
 */
public final class IdRelease {
    @SerializedName("id")
    private String id = "";

    public final String getId() {
        return this.id;
    }

    /**
     * The checked argument keeps the id non-null after construction.
     */
    public final void setId(String id) {
        a_2.d(id, "<set-?>");
        this.id = id;
    }
}
