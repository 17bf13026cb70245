/*
 * Describes one release of a title with a date, region, festival, attribute list and premiere
 * flag, all bound by Gson from same-named keys and stored as given by the setters.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TitleRelease {
    @SerializedName("attributes")
    private List<String> attributes;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("festival")
    private String festival;
    /**
     * False when the key is absent, so a missing flag reads the same as an explicit false.
     */
    @SerializedName("premiere")
    private boolean premiere;
    @SerializedName("region")
    private String region;

    public final List<String> getAttributes() {
        return attributes;
    }

    public final String getDate() {
        return date;
    }

    public final String getFestival() {
        return festival;
    }

    public final boolean getPremiere() {
        return premiere;
    }

    public final String getRegion() {
        return region;
    }

    public final void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setFestival(String festival) {
        this.festival = festival;
    }

    public final void setPremiere(boolean premiere) {
        this.premiere = premiere;
    }

    public final void setRegion(String region) {
        this.region = region;
    }
}
