/*
 * Gson-mapped holder for a title's single plot, wrapping a plotText object whose plainText field
 * holds the text as a string.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlPlot {

    @SerializedName("plotText")
    private GraphqlPlotText plotText;

    public final GraphqlPlotText getPlotText() {
        return this.plotText;
    }

    public final void setPlotText(GraphqlPlotText plotText) {
        this.plotText = plotText;
    }
}
