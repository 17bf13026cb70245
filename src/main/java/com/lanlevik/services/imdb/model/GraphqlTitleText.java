/*
 * Gson-mapped title text with a flag telling whether it is the original title.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlTitleText {

    /**
     * Starts true, so a response that omits isOriginalTitle reads as original; only an explicit
     * false clears it.
     */
    @SerializedName("isOriginalTitle")
    private boolean isOriginalTitle = true;

    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }

    public final boolean isOriginalTitle() {
        return this.isOriginalTitle;
    }

    public final void setOriginalTitle(boolean isOriginalTitle) {
        this.isOriginalTitle = isOriginalTitle;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
