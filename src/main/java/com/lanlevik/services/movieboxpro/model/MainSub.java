/*
 * Unwraps a response whose data key holds a TData, the container of per-language subtitle groups,
 * which is created empty by default.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
public final class MainSub {

    @SerializedName("data")
    private TData data = new TData();

    public final TData getData() {
        return data;
    }

    public final void setData(TData data) {
        this.data = data;
    }
}
