/*
 * Wraps a LokMovies read by Gson from the JSON key "data". The field starts as a new LokMovies, so
 * an absent key still yields an object.
 */
package com.lanlevik.services.loklok.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class LokData {

    @SerializedName("data")
    private LokMovies data = new LokMovies();

    public final void setData(LokMovies data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final LokMovies getData() {
        return this.data;
    }
}
