/*
 * Holds one spouse record read by Gson: a name, an attributes string and a date range.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class Spouse {

    /**
     * attributes is a single String here, unlike Location, where the same key maps to a list.
     */
    @SerializedName("attributes")
    private String attributes;

    /**
     * fromDate and toDate stay raw strings; nothing here parses them or checks that fromDate
     * precedes toDate, and either may be null when absent.
     */
    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("name")
    private String name;

    @SerializedName("toDate")
    private String toDate;

    public final String getAttributes() {
        return this.attributes;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getToDate() {
        return this.toDate;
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
