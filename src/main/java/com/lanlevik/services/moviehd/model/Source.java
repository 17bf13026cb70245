/*
 * One source whose "link" key is a string, which defaults to empty rather than null.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
public final class Source {
    @SerializedName("link")
    private String link;


    public Source() {
        this.link = "";
    }


    public final void setLink(String value) {
        this.link = value;
    }


    public final String getLink() {
        return this.link;
    }
}
