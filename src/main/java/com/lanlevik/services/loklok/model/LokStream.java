/*
 * Holds a media URL from "mediaUrl" and a total duration from "totalDuration". The URL defaults to
 * empty and the duration to 0 when the keys are absent. The duration is a long and no unit is
 * applied to it here.
 */
package com.lanlevik.services.loklok.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class LokStream {

    @SerializedName("mediaUrl")
    private String mediaUrl = "";

    @SerializedName("totalDuration")
    private long totalDuration;

    public final void setMediaUrl(String mediaUrl) {
        Intrinsics.checkNotNullParameter(mediaUrl, "<set-?>");
        this.mediaUrl = mediaUrl;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final long getTotalDuration() {
        return this.totalDuration;
    }

    public final void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }
}
