/*
 * Gson model of one subtitle track: url, language and mime_type, with url and language empty by
 * default.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import com.google.gson.annotations.SerializedName;
public final class SubtitleURL {

    @SerializedName("url")
    private String url = "";

    /**
     * Defaults to the SubRip type "application/x-subrip" when the JSON has no mime_type key.
     */
    @SerializedName("mime_type")
    private String mimeType = "application/x-subrip";

    @SerializedName("language")
    private String language = "";

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getUrl() {
        return this.url;
    }
}
