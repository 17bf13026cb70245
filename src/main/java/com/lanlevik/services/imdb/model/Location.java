/*
 * Holds one entry parsed by Gson, where each field is filled from the JSON key named in its
 * @SerializedName annotation: a location string plus two string lists.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class Location {

    /**
     * Both lists stay null when the JSON omits the key, so callers must check before iterating.
     */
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
