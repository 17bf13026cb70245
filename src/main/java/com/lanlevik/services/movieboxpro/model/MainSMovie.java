/*
 * Unwraps a response whose data key holds a DataSMovie, which is created empty by default.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
public final class MainSMovie {

    @SerializedName("data")
    private DataSMovie data = new DataSMovie();

    public final DataSMovie getData() {
        return data;
    }

    public final void setData(DataSMovie data) {
        this.data = data;
    }
}
