/*
 * Wraps a LokStream read by Gson from the JSON key "data". It defaults to an empty LokStream, so
 * getData has an object even when the key is missing.
 */
package com.lanlevik.services.loklok.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class LokDataStream {

    @SerializedName("data")
    private LokStream data = new LokStream();

    public final void setData(LokStream data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final LokStream getData() {
        return this.data;
    }
}
