/*
 * Gson model of one catalog entry: catalog_name, catalog_id and catalog_icon map onto title, id
 * and poster, and each instance also gets a generated color.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

public final class OBMovie {
    @SerializedName("catalog_name")
    private String title;
    /**
     * This field is unannotated, so Gson would read a "color" key if present. Otherwise the
     * constructor's generateColor() value, cast to int, remains.
     */
    private int color;

    @SerializedName("catalog_id")
    private int id;
    @SerializedName("catalog_icon")
    private String poster;


    public OBMovie() {
        this.title = "";
        this.poster = "";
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


    public final void setColor(int i) {
        this.color = i;
    }


    public final void setId(int i) {
        this.id = i;
    }

}
