/*
 * Models one title, used both as a search result and as a video's primary title, with fields Gson
 * fills from the annotated JSON keys plus a color value made when the object is built. Numeric
 * fields default to 0 and object or string fields to null when absent, except title, which starts
 * as an empty string. Every field has a getter and setter, and only setTitle rejects null.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;
import q8.ColorSource;

import com.google.gson.annotations.SerializedName;

public final class Title {
    /**
     * Like the other int fields, stays 0 if the key is absent, which can't be told apart from a
     * sent 0.
     */
    @SerializedName("episode")
    private int episode;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private Image image;
    @SerializedName("numberOfEpisodes")
    private int numberOfEpisodes;
    @SerializedName("parentTitle")
    private ParentTitle parentTitle;
    @SerializedName("runningTimeInMinutes")
    private int runningTimeInMinutes;
    @SerializedName("season")
    private int season;
    @SerializedName("status")
    private String status;
    /**
     * Starts empty and setTitle refuses null, keeping getTitle non-null unless Gson itself writes
     * null into the field.
     */
    @SerializedName("title")
    private String title = "";
    @SerializedName("titleType")
    private String titleType;
    @SerializedName("year")
    private int year;
    /**
     * Has no SerializedName; each new Title calls ColorSource.nextLong() once and the int cast
     * keeps only the low 32 bits, so 4294967551L becomes 255; setColor can replace it later.
     */
    private int color = ((int) ColorSource.nextLong());

    public final int getColor() {
        return color;
    }

    public final int getEpisode() {
        return episode;
    }

    public final String getId() {
        return id;
    }

    public final Image getImage() {
        return image;
    }

    public final int getNumberOfEpisodes() {
        return numberOfEpisodes;
    }

    public final ParentTitle getParentTitle() {
        return parentTitle;
    }

    public final int getRunningTimeInMinutes() {
        return runningTimeInMinutes;
    }

    public final int getSeason() {
        return season;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTitleType() {
        return titleType;
    }

    public final int getYear() {
        return year;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setEpisode(int episode) {
        this.episode = episode;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setNumberOfEpisodes(int numberOfEpisodes) {
        this.numberOfEpisodes = numberOfEpisodes;
    }

    public final void setParentTitle(ParentTitle parentTitle) {
        this.parentTitle = parentTitle;
    }

    public final void setRunningTimeInMinutes(int runningTimeInMinutes) {
        this.runningTimeInMinutes = runningTimeInMinutes;
    }

    public final void setSeason(int season) {
        this.season = season;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
