/*
 * Describes one movie entry from JSON: ids, year, title, poster and imdb id, plus a color chosen
 * locally when the object is built. getUid returns the raw numeric source id, and getUid_2 turns
 * that id into a source name.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import util.ColorGenerator;

import com.google.gson.annotations.SerializedName;
public final class JMainMovie {
    @SerializedName("mid")
    private int mid;
    @SerializedName("year")
    private int year;
    @SerializedName("uid")
    private int uid;
    @SerializedName("title")
    private String title = "";
    @SerializedName("poster")
    private String poster = "";
    @SerializedName("imdb_id")
    private String imdbId = "";
    /**
     * ColorGenerator.next() runs once per instance in the field initializer, so each entry built
     * by Gson or by new gets its own value. The result is cast to int and can be replaced with
     * setColor.
     */
    private int color = (int) ColorGenerator.next();

    public final int getUid() {
        return this.uid;
    }

    // Maps the numeric source id to its source name.
    public final String getUid_2() {
        int uid = this.uid;
        // Traced: uid 1 gives onebox, uid 2 gives movieshd, and every other value, including 0
        // when the key is missing, falls through to showbox.
        if (uid != 1) {
            return uid != 2 ? "showbox" : "movieshd";
        }
        return "onebox";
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


    public final int getYear() {
        return this.year;
    }

    public final void setColor(int color) {
        this.color = color;
    }




    public final void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public final void setMid(int mid) {
        this.mid = mid;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
