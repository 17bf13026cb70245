/*
 * Holds one subtitle track, a language and the "subtitlingUrl" address, and converts it into the
 * SubtitleURL model. Both strings start empty and their setters check for null before storing.
 */
package com.lanlevik.services.loklok.model;

import runtime.Intrinsics;

import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;

import com.google.gson.annotations.SerializedName;
public final class LokSubtitle {

    @SerializedName("language")
    private String language = "";

    @SerializedName("subtitlingUrl")
    private String subtitlingUrl = "";

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setSubtitlingUrl(String subtitlingUrl) {
        Intrinsics.checkNotNullParameter(subtitlingUrl, "<set-?>");
        this.subtitlingUrl = subtitlingUrl;
    }

    /**
     * Builds a new SubtitleURL on each call from the current field values. Later changes to this
     * object do not alter one already returned. With no keys parsed, both values passed in are
     * empty strings.
     */
    public final SubtitleURL subtitleURL() {
        SubtitleURL subtitleURL = new SubtitleURL();
        subtitleURL.setUrl(this.subtitlingUrl);
        subtitleURL.setLanguage(this.language);
        return subtitleURL;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getSubtitlingUrl() {
        return this.subtitlingUrl;
    }
}
