/*
 * Gson model of one chapter, read from the "title" and "id" keys. Title starts as an empty string,
 * so a reply without that key still gives a non-null title; a missing id stays 0.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
public final class Chapter {
    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private int id;


    public Chapter() {
        this.title = "";
    }


    public final void setTitle(String value) {
        this.title = value;
    }


    public final int getId() {
        return this.id;
    }


    public final String getTitle() {
        return this.title;
    }


    public final void setId(int i) {
        this.id = i;
    }
}
