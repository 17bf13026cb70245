/*
 * Wraps the list of Feature groups under a response's data key; the list starts empty.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MainFeatures {

    @SerializedName("data")
    private List<Feature> data = new ArrayList();

    public final List<Feature> getData() {
        return data;
    }

    public final void setData(List<Feature> data) {
        this.data = data;
    }
}
