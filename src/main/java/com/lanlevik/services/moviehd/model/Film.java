/*
 * Gson model of one film list entry with id, title, year and poster, plus a color that each
 * instance sets for itself. Title and poster default to empty strings.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

public final class Film {
    @SerializedName("poster")
    private String poster;
    /**
     * This field is unannotated, so Gson reads it from a "color" key if one exists; otherwise the
     * constructor's value is kept.
     */
    private int color;

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("year")
    private int year;


    public Film() {
        this.title = "";
        this.poster = "";
        // Cast to int; each Film calls generateColor() once, when it is built.
        this.color = (int) CoroutineResultUtils.generateColor();
    }


    public final void setPoster(String value) {
        this.poster = value;

    }

    public final void setTitle(String value) {
        this.title = value;

    }


    public final int getColor() {
        return this.color;
    }


    public final int getId() {
        return this.id;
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


    public final void setColor(int i) {
        this.color = i;
    }


    public final void setId(int i) {
        this.id = i;
    }


    public final void setYear(int i) {
        this.year = i;
    }
}
