package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import w9.JsonName;

/**
 * Holds the alternate titles, versions, origins and spoken languages. The original title and every
 * list here may be null when their keys are absent.
 */
public final class TitleVersions {
    @JsonName("alternateTitles")
    private List<AlternateTitle> alternateTitles;
    @JsonName("alternateVersions")
    private List<String> alternateVersions;
    @JsonName("originalTitle")
    private String originalTitle;
    @JsonName("origins")
    private List<String> origins;
    @JsonName("spokenLanguages")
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
