/*
 * Holds a synopsis text together with its language string, both bound by Gson and stored or
 * returned unchanged by the accessors.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class Synopsis {
    @SerializedName("language")
    private String language;
    @SerializedName("text")
    private String text;

    public final String getLanguage() {
        return language;
    }

    public final String getText() {
        return text;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
