/*
 * Wraps a single id string mapped from the JSON "id" key; it starts empty and the setter rejects
 * null by throwing.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class IdRelease {
    @SerializedName("id")
    private String id = "";

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
