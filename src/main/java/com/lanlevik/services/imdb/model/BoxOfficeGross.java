/*
 * Gson model of one gross breakdown, the type of both figures in BoxOfficeSummary; the getters
 * return the stored lists themselves, so edits to them reach the model.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Box-office figures split into aggregated areas and single regions. Both lists
 * start empty, so a missing key reads as no figures.
 */
public final class BoxOfficeGross {
    /**
     * An explicit JSON null here or in regional, or a null setter argument, still replaces the
     * empty default.
     */
    @SerializedName("aggregations")
    private List<BoxOfficeItem> aggregations = new ArrayList<>();

    @SerializedName("regional")
    private List<BoxOfficeItem> regional = new ArrayList<>();

    public final List<BoxOfficeItem> getAggregations() {
        return this.aggregations;
    }

    public final List<BoxOfficeItem> getRegional() {
        return this.regional;
    }

    public final void setAggregations(List<BoxOfficeItem> aggregations) {
        this.aggregations = aggregations;
    }

    public final void setRegional(List<BoxOfficeItem> regional) {
        this.regional = regional;
    }
}
