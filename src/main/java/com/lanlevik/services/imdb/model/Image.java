/*
 * Gson model of a url and pixel size, used by BoxOfficeTitles rows; nothing checks that url is set
 * or the size positive, so a 0 from a missing or null number reaches callers as is.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * An image reference: its url and pixel size. The ints read as 0 when absent.
 */
public final class Image {
    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
