/*
 * Carries one title's full record as Gson reads it: id, title, description, poster URLs, ratings,
 * release data, quality values, its Episode list, season numbers and MovieSimple recommendations.
 * The constructor also assigns a color from CoroutineResultUtils.nextColor, which no annotated key
 * supplies. Missing keys leave empty strings and lists, 0 for most numbers and 1 for boxType.
 * Getters return the stored lists themselves, so callers that modify them change this Detail.
 */
package com.lanlevik.services.movieboxpro.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.List;

public final class Detail {

    /**
     * Starts at 1, not 0, so a reply without "box_type" reads as 1.
     */
    @SerializedName("box_type")
    private int boxType = 1;

    /**
     * Kept as one string as received; nothing here splits it into parts.
     */
    @SerializedName("cats")
    private String cats = "";
    /**
     * Not annotated. Gson still maps it by the field name "color", so it keeps the constructor's
     * value unless the JSON has that key.
     */
    private int color;

    @SerializedName("content_rating")
    private String contentRating = "";

    @SerializedName("description")
    private String description = "";

    /**
     * The key "episode" is singular while the field is episodes. The annotation, not the field
     * name, must match the JSON.
     */
    @SerializedName("episode")
    private List<Episode> episodes = new ArrayList();

    @SerializedName("id")
    private int id;

    @SerializedName("imdb_id")
    private String imdbId = "";

    @SerializedName("imdb_rating")
    private String imdbRating = "";

    @SerializedName("poster")
    private String poster = "";

    @SerializedName("poster_min")
    private String posterMin = "";

    @SerializedName("quality")
    private List<String> quality = new ArrayList();

    @SerializedName("quality_tag")
    private String qualityTag = "";

    /**
     * Likewise, "recommend" maps to recommends here and "season" maps to seasons below.
     */
    @SerializedName("recommend")
    private List<MovieSimple> recommends = new ArrayList();

    @SerializedName("released")
    private String released = "";

    /**
     * Plain int, so an absent "runtime" reads as 0. No unit is applied here.
     */
    @SerializedName("runtime")
    private int runtime;

    /**
     * A single string kept beside the separate seasons and episodes lists. Nothing here keeps them
     * consistent.
     */
    @SerializedName("season_episode")
    private String seasonEpisode = "";

    /**
     * Holds the numbers exactly as listed; a reply with [1, 2] gives a two-element list. It is not
     * derived from episodes.
     */
    @SerializedName("season")
    private List<Integer> seasons = new ArrayList();

    @SerializedName("title")
    private String title = "";

    @SerializedName("year")
    private int year;

    /**
     * Each new Detail, including each one Gson builds through this no-arg constructor, makes one
     * nextColor call, narrowed to int by the cast.
     */
    public Detail() {
        this.color = (int) CoroutineResultUtils.nextColor();
    }

    /**
     * Reference setters pass the argument through Intrinsics.checkNotNullParameter before storing
     * it. Gson writes parsed values by reflection and does not go through these checks.
     */
    public final void setCats(String cats) {
        Intrinsics.checkNotNullParameter(cats, "<set-?>");
        this.cats = cats;
    }

    public final void setContentRating(String contentRating) {
        Intrinsics.checkNotNullParameter(contentRating, "<set-?>");
        this.contentRating = contentRating;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setEpisodes(List<Episode> episodes) {
        Intrinsics.checkNotNullParameter(episodes, "<set-?>");
        this.episodes = episodes;
    }

    public final void setImdbId(String imdbId) {
        Intrinsics.checkNotNullParameter(imdbId, "<set-?>");
        this.imdbId = imdbId;
    }

    public final void setImdbRating(String imdbRating) {
        Intrinsics.checkNotNullParameter(imdbRating, "<set-?>");
        this.imdbRating = imdbRating;
    }

    public final void setPoster(String poster) {
        Intrinsics.checkNotNullParameter(poster, "<set-?>");
        this.poster = poster;
    }

    public final void setPosterMin(String posterMin) {
        Intrinsics.checkNotNullParameter(posterMin, "<set-?>");
        this.posterMin = posterMin;
    }

    public final void setQuality(List<String> quality) {
        Intrinsics.checkNotNullParameter(quality, "<set-?>");
        this.quality = quality;
    }

    public final void setQualityTag(String qualityTag) {
        Intrinsics.checkNotNullParameter(qualityTag, "<set-?>");
        this.qualityTag = qualityTag;
    }

    public final void setRecommends(List<MovieSimple> recommends) {
        Intrinsics.checkNotNullParameter(recommends, "<set-?>");
        this.recommends = recommends;
    }

    public final void setReleased(String released) {
        Intrinsics.checkNotNullParameter(released, "<set-?>");
        this.released = released;
    }

    public final void setSeasonEpisode(String seasonEpisode) {
        Intrinsics.checkNotNullParameter(seasonEpisode, "<set-?>");
        this.seasonEpisode = seasonEpisode;
    }

    public final void setSeasons(List<Integer> seasons) {
        Intrinsics.checkNotNullParameter(seasons, "<set-?>");
        this.seasons = seasons;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final int getBoxType() {
        return this.boxType;
    }

    public final String getCats() {
        return this.cats;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getContentRating() {
        return this.contentRating;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImdbId() {
        return this.imdbId;
    }

    public final String getImdbRating() {
        return this.imdbRating;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getPosterMin() {
        return this.posterMin;
    }

    public final List<String> getQuality() {
        return this.quality;
    }

    public final String getQualityTag() {
        return this.qualityTag;
    }

    public final List<MovieSimple> getRecommends() {
        return this.recommends;
    }

    public final String getReleased() {
        return this.released;
    }

    public final int getRuntime() {
        return this.runtime;
    }

    public final String getSeasonEpisode() {
        return this.seasonEpisode;
    }

    public final List<Integer> getSeasons() {
        return this.seasons;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    /**
     * boxType, color, id, runtime and year are primitives, so their setters store any int,
     * negatives included.
     */
    public final void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    /**
     * Replaces the color chosen in the constructor.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
