/*
 * Gson model of one video: text metadata, duration in seconds, a primary Title, an Image and a
 * list of Encoding entries, plus a display color that carries no SerializedName. Only color has a
 * setter; every other field is set only at construction or by Gson.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import util.ColorGenerator;

import java.util.ArrayList;
import java.util.List;

public final class Video {
    @SerializedName("audioLanguage")
    private String audioLanguage;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("description")
    private String description;
    @SerializedName("durationSeconds")
    private long durationSeconds;
    /**
     * Defaults to the empty string, so getId returns "" rather than null when the JSON has no id.
     */
    @SerializedName("id")
    private String id = "";
    @SerializedName("primaryTitle")
    private Title title;
    @SerializedName("videoTitle")
    private String videoTitle;
    /**
     * Created empty at construction, with no setter, and getEncodings returns this same list
     * instance.
     */
    @SerializedName("encodings")
    private final List<Encoding> encodings = new ArrayList();
    @SerializedName("image")
    private Image image;
    /**
     * Assigned from ColorGenerator.next(), narrowed to int, each time an instance is constructed;
     * setColor can replace it afterwards.
     */
    private int color = (int) ColorGenerator.next();

    public final String getAudioLanguage() {
        return this.audioLanguage;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getDurationSeconds() {
        return this.durationSeconds;
    }

    public final List<Encoding> getEncodings() {
        return this.encodings;
    }

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final Title getTitle() {
        return this.title;
    }

    public final String getVideoTitle() {
        return this.videoTitle;
    }

    public final void setColor(int color) {
        this.color = color;
    }
}
