/*
 * A single watch entry whose film_link key is stored as link, empty by default.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
public final class Film {
    @SerializedName("film_link")
    private String link;


    public Film() {
        this.link = "";
    }


    public final void setLink(String value) {
        this.link = value;
    }


    public final String getLink() {
        return this.link;
    }
}
