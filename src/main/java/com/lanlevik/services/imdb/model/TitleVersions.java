/*
 * Gson model for a title's alternate names and versions: the original title and lists of alternate
 * titles, alternate-version notes, origins and spoken languages. No field has an initializer, so
 * each one is null when its key is missing from the JSON. The accessors only store and return
 * values.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import com.lanlevik.androidstreaming.movies.modal.imdb.AlternateTitle;

import java.util.List;

public final class TitleVersions {
    /**
     * Elements are AlternateTitle objects from the androidstreaming modal package rather than this
     * model package, so Gson builds them from that class's own field mapping.
     */
    @SerializedName("alternateTitles")
    private List<AlternateTitle> alternateTitles;
    @SerializedName("alternateVersions")
    private List<String> alternateVersions;
    @SerializedName("originalTitle")
    private String originalTitle;
    @SerializedName("origins")
    private List<String> origins;
    @SerializedName("spokenLanguages")
    private List<String> spokenLanguages;

    public final List<AlternateTitle> getAlternateTitles() {
        return this.alternateTitles;
    }

    public final List<String> getAlternateVersions() {
        return this.alternateVersions;
    }

    public final String getOriginalTitle() {
        return this.originalTitle;
    }

    public final List<String> getOrigins() {
        return this.origins;
    }

    public final List<String> getSpokenLanguages() {
        return this.spokenLanguages;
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
