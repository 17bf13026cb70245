/*
 * Holds one video encoding read by Gson from JSON: quality label, pixel size, MIME type, play
 * value and codec. There are no setters, so the values come only from deserialization.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class Encoding {
    @SerializedName("definition")
    private String definition;
    /**
     * Width and height are primitive ints, so a key missing from the JSON leaves them at 0.
     */
    @SerializedName("heightPixels")
    private int heightPixels;
    @SerializedName("mimeType")
    private String mimeType;
    @SerializedName("play")
    private String play;
    @SerializedName("videoCodec")
    private String videoCodec;
    @SerializedName("widthPixels")
    private int widthPixels;

    public final String getDefinition() {
        return this.definition;
    }

    public final int getHeightPixels() {
        return this.heightPixels;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPlay() {
        return this.play;
    }

    public final String getVideoCodec() {
        return this.videoCodec;
    }

    public final int getWidthPixels() {
        return this.widthPixels;
    }
}
