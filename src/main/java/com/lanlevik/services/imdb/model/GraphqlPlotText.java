/*
 * Gson-mapped leaf of the plot structure holding the plainText string, which stays null when the
 * response omits that key.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlPlotText {

    @SerializedName("plainText")
    private String plainText;

    public final String getPlainText() {
        return this.plainText;
    }

    public final void setPlainText(String plainText) {
        this.plainText = plainText;
    }
}
