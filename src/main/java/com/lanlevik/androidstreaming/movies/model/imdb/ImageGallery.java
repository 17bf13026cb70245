package com.lanlevik.androidstreaming.movies.model.imdb;

import q8.a_2;

import w9.b_2;

/**
 * One gallery image with its caption, size and id. Every field except color is read under the key
 * named beside it.
 */
public final class ImageGallery {
    @b_2("caption")
    private String caption;
    /**
     * Color carries no key and is filled from a value at construction. It differs from width and
     * height, which default to 0 until set.
     */
    private int color = ((int) a_2.l());
    @b_2("height")
    private int height;
    @b_2("id")
    private String id;
    @b_2("url")
    private String url;
    @b_2("width")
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

    /**
     * Width and height are not checked against each other or against zero.
     */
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
