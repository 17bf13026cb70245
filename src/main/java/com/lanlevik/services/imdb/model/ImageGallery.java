/*
 * Gson-mapped gallery image with a caption, id, url and pixel size, plus a color field that has no
 * @SerializedName key and is filled when each instance is constructed.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import util.CoroutineResultUtils;

public final class ImageGallery {

    @SerializedName("caption")
    private String caption;

    /**
     * height and width are ints that read 0 when absent, so a caller computing an aspect ratio
     * must guard against division by zero.
     */
    @SerializedName("height")
    private int height;

    @SerializedName("id")
    private String id;
    /**
     * Filled per instance from CoroutineResultUtils.colorValue() cast to int; setColor can replace
     * it afterwards.
     */
    private int color = (int) CoroutineResultUtils.colorValue();

    /**
     * Null when the response has no url key.
     */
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
