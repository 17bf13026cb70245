/*
 * Gson model for one release entry: date, region and festival as raw strings, a premiere flag and
 * a list of attribute strings. The accessors only store and return values, and nothing here parses
 * or checks the date string.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TitleRelease {
    @SerializedName("attributes")
    private List<String> attributes;
    @SerializedName("date")
    private String date;
    @SerializedName("festival")
    private String festival;
    /**
     * Because premiere is a primitive boolean, it reads as false when the JSON omits it, while the
     * String and List fields stay null.
     */
    @SerializedName("premiere")
    private boolean premiere;
    @SerializedName("region")
    private String region;

    public final List<String> getAttributes() {
        return this.attributes;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getFestival() {
        return this.festival;
    }

    public final boolean getPremiere() {
        return this.premiere;
    }

    public final String getRegion() {
        return this.region;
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
