/*
 * Pairs a content type string with an int count, read-only after Gson binds them from the
 * contentType and count keys.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class VideoCount {
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("count")
    private int count;

    public final String getContentType() {
        return contentType;
    }

    public final int getCount() {
        return count;
    }
}
