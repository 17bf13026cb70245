/*
 * Gson model with the same three fields and JSON keys as Image but its own type; a JSON null for
 * width or height leaves 0 like a missing key, and a fractional value fails the parse.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * GraphQL primary image of a name: url and pixel size, 0 when absent.
 */
public final class GraphqlPrimaryImage {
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
