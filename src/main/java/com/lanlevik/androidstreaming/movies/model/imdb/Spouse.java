/*
 * Records one spouse entry as four strings bound by Gson from the same-named JSON keys, with
 * getters and setters that store values as given.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class Spouse {
    @SerializedName("attributes")
    private String attributes;
    /**
     * Dates stay raw strings: nothing parses or compares fromDate and toDate, and a missing key
     * leaves either one null.
     */
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("name")
    private String name;
    @SerializedName("toDate")
    private String toDate;

    public final String getAttributes() {
        return attributes;
    }

    public final String getFromDate() {
        return fromDate;
    }

    public final String getName() {
        return name;
    }

    public final String getToDate() {
        return toDate;
    }

    public final void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public final void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
