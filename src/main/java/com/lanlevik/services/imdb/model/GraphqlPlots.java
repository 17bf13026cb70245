/*
 * Gson-mapped list of plot edges, read from the edges key.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class GraphqlPlots {

    /**
     * Starts as an empty list, so a response without edges gives an empty list rather than null,
     * though setEdges can still store null.
     */
    @SerializedName("edges")
    private List<GraphqlEdgePlot> edges = new ArrayList<>();

    public final void setEdges(List<GraphqlEdgePlot> edges) {
        this.edges = edges;
    }

    public final List<GraphqlEdgePlot> getEdges() {
        return this.edges;
    }
}
