/*
 * Gson-mapped wrapper around a release year, which stays 0 when the year key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlReleaseYear {

    @SerializedName("year")
    private int year;

    public final int getYear() {
        return this.year;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
