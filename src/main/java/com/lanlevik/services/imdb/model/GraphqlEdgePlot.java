/*
 * Holds a plot edge. The JSON key "node" is mapped into a GraphqlPlot field named plot.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlEdgePlot {
    @SerializedName("node")
    private GraphqlPlot plot;


    public final GraphqlPlot getPlot() {
        return this.plot;
    }

    public final void setPlot(GraphqlPlot plot) {
        this.plot = plot;
    }

}
