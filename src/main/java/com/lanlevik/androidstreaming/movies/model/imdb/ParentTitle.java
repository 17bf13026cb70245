/*
 * Holds a parent title read by Gson: its id, title string, year and Image, each with a plain
 * getter and setter.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class ParentTitle {
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private Image image;
    @SerializedName("title")
    private String title;
    /**
     * An int that stays 0 when the key is absent, so a missing year can't be told apart from a
     * year given as 0; the other fields stay null when absent.
     */
    @SerializedName("year")
    private int year;

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
