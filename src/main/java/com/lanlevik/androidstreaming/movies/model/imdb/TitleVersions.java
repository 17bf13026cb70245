/*
 * Gathers a title's original title, alternate titles and versions, origins and spoken languages,
 * bound by Gson from same-named keys; each setter stores its value unchanged.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TitleVersions {
    /**
     * Holds AlternateTitle objects, while alternateVersions, origins and spokenLanguages are plain
     * strings; every list is null when its key is missing, as none has an initializer.
     */
    @SerializedName("alternateTitles")
    private List<AlternateTitle> alternateTitles;
    @SerializedName("alternateVersions")
    private List<String> alternateVersions;
    /**
     * A single string, null if absent; nothing here compares it with the alternate titles.
     */
    @SerializedName("originalTitle")
    private String originalTitle;
    @SerializedName("origins")
    private List<String> origins;
    @SerializedName("spokenLanguages")
    private List<String> spokenLanguages;

    public final List<AlternateTitle> getAlternateTitles() {
        return alternateTitles;
    }

    public final List<String> getAlternateVersions() {
        return alternateVersions;
    }

    public final String getOriginalTitle() {
        return originalTitle;
    }

    public final List<String> getOrigins() {
        return origins;
    }

    public final List<String> getSpokenLanguages() {
        return spokenLanguages;
    }

    public final void setAlternateTitles(List<AlternateTitle> alternateTitles) {
        this.alternateTitles = alternateTitles;
    }

    public final void setAlternateVersions(List<String> alternateVersions) {
        this.alternateVersions = alternateVersions;
    }

    public final void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public final void setOrigins(List<String> origins) {
        this.origins = origins;
    }

    public final void setSpokenLanguages(List<String> spokenLanguages) {
        this.spokenLanguages = spokenLanguages;
    }
}
