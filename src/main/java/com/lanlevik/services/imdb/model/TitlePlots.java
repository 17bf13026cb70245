/*
 * Gson model that holds the "plots" JSON array as a list of Plot, with a plain getter and setter.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TitlePlots {
    @SerializedName("plots")
    private List<Plot> plots;

    public final List<Plot> getPlots() {
        return this.plots;
    }

    public final void setPlots(List<Plot> plots) {
        this.plots = plots;
    }
}
