/*
 * Gson model giving a count of videos for one content type. count is 0 and contentType is null
 * when their keys are missing.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class VideoCount {
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("count")
    private int count;

    public final String getContentType() {
        return this.contentType;
    }

    public final int getCount() {
        return this.count;
    }
}
