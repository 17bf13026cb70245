/*
 * Holds the sources listed under the "data" key. It defaults to an empty list, so getSources is
 * non-null when that key is missing.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DataSource {
    @SerializedName("data")
    private List<Source> sources;


    public DataSource() {
        this.sources = new ArrayList();
    }


    public final void setSources(List<Source> value) {
        this.sources = value;
    }


    public final List<Source> getSources() {
        return this.sources;
    }
}
