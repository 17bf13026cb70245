/*
 * Holds one synopsis text with its language string, both read by Gson; MoviesInfo keeps a list, so
 * several languages can appear side by side.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class Synopsis {

    @SerializedName("language")
    private String language;

    @SerializedName("text")
    private String text;

    public final String getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
