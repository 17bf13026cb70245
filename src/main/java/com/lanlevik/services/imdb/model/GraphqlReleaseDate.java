/*
 * Gson-mapped release date split into day, month and year numbers plus an optional country, which
 * date() joins into one display string.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlReleaseDate {

    @SerializedName("country")
    private GraphqlCountry country;

    @SerializedName("day")
    private int day;

    @SerializedName("month")
    private int month;

    @SerializedName("year")
    private int year;

    /**
     * Builds "day-month-year" without zero padding and adds a space and the country id when both
     * exist; for day 5, month 3, year 2010 and country id "XY" it returns "5-3-2010 XY".
     */
    public final String date() {
        String id;
        // Absent numeric keys leave 0, so a date missing any part yields null instead of a partial
        // string.
        if (this.day <= 0 || this.month <= 0 || this.year <= 0) {
            return null;
        }
        GraphqlCountry graphqlCountry = this.country;
        if (graphqlCountry == null || (id = graphqlCountry.getId()) == null) {
            id = "";
        } else {
            id = " ".concat(id);
        }
        return this.day + "-" + this.month + "-" + this.year + id;
    }

    public final GraphqlCountry getCountry() {
        return this.country;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setCountry(GraphqlCountry country) {
        this.country = country;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
