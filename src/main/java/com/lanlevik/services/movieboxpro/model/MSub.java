/*
 * Groups the subtitles for one language: a language string and a list of TSub entries, which
 * starts as an empty ArrayList so getSubtitles returns a list when the key is absent.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MSub {

    @SerializedName("language")
    private String language = "";

    @SerializedName("subtitles")
    private List<TSub> subtitles = new ArrayList();

    public final String getLanguage() {
        return language;
    }

    public final List<TSub> getSubtitles() {
        return subtitles;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stores the given list reference as it is, without copying it.
     */
    public final void setSubtitles(List<TSub> subtitles) {
        this.subtitles = subtitles;
    }
}
