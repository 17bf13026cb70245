/*
 * Describes a single title, with optional season, episode and ParentTitle data, read by Gson from
 * the annotated keys. The explicit constructor gives each instance an empty title and a color
 * before parsing fills the other fields. MoviesInfo, Nominations and Search all reuse this type.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

public final class Title {

    /**
     * episode, season and numberOfEpisodes are primitives that read as 0 when absent, so 0 also
     * stands for missing data.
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

    @SerializedName("title")
    private String title;

    @SerializedName("titleType")
    private String titleType;

    @SerializedName("year")
    private int year;

    private int color;

    /**
     * Gson uses this no-argument constructor when it creates a Title, so title starts as "" and
     * stays that way if the key is missing. color takes the value of
     * CoroutineResultUtils.nextColor() narrowed to int, drawn anew for each instance.
     */
    public Title() {
        this.title = "";
        this.color = (int) CoroutineResultUtils.nextColor();
    }

    /**
     * Accepts null, which then replaces the empty default.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getEpisode() {
        return this.episode;
    }

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final int getNumberOfEpisodes() {
        return this.numberOfEpisodes;
    }

    public final ParentTitle getParentTitle() {
        return this.parentTitle;
    }

    public final int getRunningTimeInMinutes() {
        return this.runningTimeInMinutes;
    }

    public final int getSeason() {
        return this.season;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleType() {
        return this.titleType;
    }

    public final int getYear() {
        return this.year;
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

    public final void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
