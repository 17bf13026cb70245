/*
 * Describes one gallery image as Gson reads it: caption, id, url and pixel width and height. It
 * also carries a color that is picked when the object is created, not from an annotated key.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import q8.RandomColors;

import com.google.gson.annotations.SerializedName;

public final class ImageGallery {
    @SerializedName("caption")
    private String caption;
    private int color = ((int) RandomColors.next());
    @SerializedName("height")
    private int height;
    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private int width;

    public final String getCaption() {
        return this.caption;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
