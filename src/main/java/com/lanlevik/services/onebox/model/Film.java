package com.lanlevik.services.onebox.model;

import json.JsonName;

/**
 * One playable entry in the watch response; only the link is read.
 */
public final class Film {
    @JsonName("film_link")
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
