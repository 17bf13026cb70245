/*
 * Describes one title in a listing as read from JSON: its ids, title, several poster strings,
 * year, a season/episode string and a box type. It also carries a display colour drawn once at
 * construction. The accessors are plain reads and writes with no validation.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import q8.RandomColors;

public final class MovieSimple {

    @SerializedName("id")
    private int id;

    /**
     * mid is a second id read from its own key; nothing here ties it to id.
     */
    @SerializedName("mid")
    private int mid;

    @SerializedName("title")
    private String title = "";

    @SerializedName("poster")
    private String poster = "";

    /**
     * Three poster strings are kept side by side (poster, poster_2, poster_min); each defaults to
     * "", so a caller that picks one has to check for empty.
     */
    @SerializedName("poster_2")
    private String poster2 = "";

    @SerializedName("poster_min")
    private String posterMin = "";

    @SerializedName("year")
    private int year;

    /**
     * season_episode is kept as raw text and is not split into numbers here.
     */
    @SerializedName("season_episode")
    private String seasonEpisode = "";

    /**
     * boxType starts at 1 rather than 0, so an item whose JSON lacks box_type reads as 1.
     */
    @SerializedName("box_type")
    private int boxType = 1;

    /**
     * Not mapped to a key; set from RandomColors.next() each time an instance is created.
     */
    private int color = (int) RandomColors.next();

    public final int getBoxType() {
        return boxType;
    }

    public final int getColor() {
        return color;
    }

    public final int getId() {
        return id;
    }

    public final int getMid() {
        return mid;
    }

    public final String getPoster() {
        return poster;
    }

    public final String getPoster2() {
        return poster2;
    }

    public final String getPosterMin() {
        return posterMin;
    }

    public final String getSeasonEpisode() {
        return seasonEpisode;
    }

    public final String getTitle() {
        return title;
    }

    public final int getYear() {
        return year;
    }

    public final void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMid(int mid) {
        this.mid = mid;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setPoster2(String poster2) {
        this.poster2 = poster2;
    }

    public final void setPosterMin(String posterMin) {
        this.posterMin = posterMin;
    }

    public final void setSeasonEpisode(String seasonEpisode) {
        this.seasonEpisode = seasonEpisode;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
