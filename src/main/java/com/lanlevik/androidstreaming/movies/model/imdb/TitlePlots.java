/*
 * Holds the list of Plot objects from the JSON plots key, null when the key is absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TitlePlots {
    @SerializedName("plots")
    private List<Plot> plots;

    public final List<Plot> getPlots() {
        return plots;
    }

    public final void setPlots(List<Plot> plots) {
        this.plots = plots;
    }
}
