/*
 * Gson model of a movie entry: numeric mid and year, strings for type, title, poster, imdb_id and
 * uid, and a display color that none of the annotated keys supply. Missing keys leave the ints at
 * 0 and the strings empty.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

public final class MainMovie {

    /**
     * mid and year are primitive ints, so an absent key leaves 0, which callers cannot tell apart
     * from a real 0.
     */
    @SerializedName("mid")
    private int mid;

    @SerializedName("type")
    private String type = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("poster")
    private String poster = "";

    @SerializedName("year")
    private int year;

    @SerializedName("imdb_id")
    private String imdbId = "";

    @SerializedName("uid")
    private String uid = "";
    /**
     * Seeded from CoroutineResultUtils.colorSeed() with an int cast when the object is built.
     * Unlike History, the color can be replaced later through setColor.
     */
    private int color = (int) CoroutineResultUtils.colorSeed();

    public final void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getImdbId() {
        return this.imdbId;
    }

    public final int getMid() {
        return this.mid;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUid() {
        return this.uid;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setMid(int mid) {
        this.mid = mid;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
