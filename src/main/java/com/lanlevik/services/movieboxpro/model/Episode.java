/*
 * Holds one episode record read from JSON through Gson's @SerializedName mapping, with a plain
 * getter and setter for each field. String fields start as empty strings and numeric ones at zero,
 * so a record whose JSON omits a key keeps that default instead of null. Besides the mapped fields
 * it carries a layout type and a display colour that are read and written only through their
 * accessors here.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import q8.RandomColors;

public final class Episode {

    @SerializedName("id")
    private int id;

    @SerializedName("tid")
    private int tid;

    /**
     * Season and episode numbers are stored as given, with no range check, so a missing key leaves
     * 0 in either one.
     */
    @SerializedName("season")
    private int season;

    @SerializedName("episode")
    private int episode;

    @SerializedName("imdb_id")
    private String imdbId = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("runtime")
    private int runtime;

    @SerializedName("thumbs")
    private String thumbs = "";

    @SerializedName("thumbs_min")
    private String thumbsMin = "";

    @SerializedName("synopsis")
    private String synopsis = "";

    @SerializedName("released")
    private String released = "";

    /**
     * released holds the date as text while releasedTimestamp holds it as a long; each is filled
     * from its own key and nothing here keeps the two in step.
     */
    @SerializedName("released_timestamp")
    private long releasedTimestamp;

    @SerializedName("quality_tag")
    private String qualityTag = "";

    /**
     * imdb_rating arrives as a string, so a caller that needs a number has to parse it and deal
     * with the empty default.
     */
    @SerializedName("imdb_rating")
    private String imdbRating = "";

    private int layoutType;

    /**
     * Not mapped to a key; assigned per instance from RandomColors.next() and narrowed to int.
     */
    private int color = (int) RandomColors.next();

    public final int getColor() {
        return color;
    }

    public final int getEpisode() {
        return episode;
    }

    public final int getId() {
        return id;
    }

    public final String getImdbId() {
        return imdbId;
    }

    public final String getImdbRating() {
        return imdbRating;
    }

    public final int getLayoutType() {
        return layoutType;
    }

    public final String getQualityTag() {
        return qualityTag;
    }

    public final String getReleased() {
        return released;
    }

    public final long getReleasedTimestamp() {
        return releasedTimestamp;
    }

    public final int getRuntime() {
        return runtime;
    }

    public final int getSeason() {
        return season;
    }

    public final String getSynopsis() {
        return synopsis;
    }

    public final String getThumbs() {
        return thumbs;
    }

    public final String getThumbsMin() {
        return thumbsMin;
    }

    public final int getTid() {
        return tid;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Replaces the value drawn from RandomColors at construction, letting a caller pin a fixed
     * colour for this episode.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    public final void setEpisode(int episode) {
        this.episode = episode;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public final void setImdbRating(String imdbRating) {
        this.imdbRating = imdbRating;
    }

    public final void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public final void setQualityTag(String qualityTag) {
        this.qualityTag = qualityTag;
    }

    public final void setReleased(String released) {
        this.released = released;
    }

    public final void setReleasedTimestamp(long releasedTimestamp) {
        this.releasedTimestamp = releasedTimestamp;
    }

    public final void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public final void setSeason(int season) {
        this.season = season;
    }

    public final void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public final void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public final void setThumbsMin(String thumbsMin) {
        this.thumbsMin = thumbsMin;
    }

    public final void setTid(int tid) {
        this.tid = tid;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
