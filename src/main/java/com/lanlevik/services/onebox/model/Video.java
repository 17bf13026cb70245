/*
 * Gson model of one video entry: film_id maps to id, and film_name maps to title, which defaults
 * to empty. An absent film_id leaves id at 0.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
public final class Video {
    @SerializedName("film_id")
    private int id;
    @SerializedName("film_name")
    private String title;


    public Video() {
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
