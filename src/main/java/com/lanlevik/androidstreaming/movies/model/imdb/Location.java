/*
 * Describes one filming location read by Gson: the location string plus lists of attribute strings
 * and extra strings.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Location {
    @SerializedName("attributes")
    private List<String> attributes;
    @SerializedName("extras")
    private List<String> extras;
    @SerializedName("location")
    private String location;

    public final List<String> getAttributes() {
        return this.attributes;
    }

    public final List<String> getExtras() {
        return this.extras;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public final void setExtras(List<String> extras) {
        this.extras = extras;
    }

    public final void setLocation(String location) {
        this.location = location;
    }
}
