/*
 * Gson model of one chart row: identity, a poster Image, two GrossEarnings amounts and two int
 * counters, each with its own getter and setter and no logic between them.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * One title of the box-office chart: id is a path ("/title/tt123/"), the money
 * fields are null when absent, and year and weeksSinceRelease read 0 when absent.
 */
public final class BoxOfficeTitles {
    /**
     * Stored as sent; nothing here strips the path down to a bare title id.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Gson skips a JSON null for a primitive field, so null also leaves 0; a fractional value such
     * as 2.5 makes the whole parse fail.
     */
    @SerializedName("year")
    private int year;

    /**
     * Null when the row has no image key; its url and size then can't be read.
     */
    @SerializedName("image")
    private Image image;

    @SerializedName("grossEarningsForPeriod")
    private GrossEarnings grossEarningsForPeriod;

    @SerializedName("totalGrossEarnings")
    private GrossEarnings totalGrossEarnings;

    /**
     * Same primitive rules as year: absent or null gives 0.
     */
    @SerializedName("weeksSinceRelease")
    private int weeksSinceRelease;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    public final Image getImage() {
        return this.image;
    }

    public final GrossEarnings getGrossEarningsForPeriod() {
        return this.grossEarningsForPeriod;
    }

    public final GrossEarnings getTotalGrossEarnings() {
        return this.totalGrossEarnings;
    }

    public final int getWeeksSinceRelease() {
        return this.weeksSinceRelease;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setGrossEarningsForPeriod(GrossEarnings grossEarningsForPeriod) {
        this.grossEarningsForPeriod = grossEarningsForPeriod;
    }

    public final void setTotalGrossEarnings(GrossEarnings totalGrossEarnings) {
        this.totalGrossEarnings = totalGrossEarnings;
    }

    public final void setWeeksSinceRelease(int weeksSinceRelease) {
        this.weeksSinceRelease = weeksSinceRelease;
    }
}
