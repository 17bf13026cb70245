/*
 * Models one video, with fields Gson binds from the annotated JSON keys and a color value made at
 * construction. Getters expose every field, while setColor is the only setter, so the other fields
 * change only through Gson.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.ArrayList;
import java.util.List;

import q8.ColorSource;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON key "primaryTitle" is bound to the title field. The id is set to an empty
 * string until the binder writes the parsed value. The encodings list is final
 * and never null.
 */
public final class Video {
    @SerializedName("audioLanguage")
    private String audioLanguage;
    /**
     * Unannotated; each new Video calls ColorSource.nextLong() once and keeps the low 32 bits,
     * independent of the color held by its nested Title.
     */
    private int color = ((int) ColorSource.nextLong());
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("description")
    private String description;
    /**
     * A long count of seconds, 0 when the key is absent; no conversion to minutes happens here,
     * unlike the int runningTimeInMinutes on Title.
     */
    @SerializedName("durationSeconds")
    private long durationSeconds;
    @SerializedName("encodings")
    private final List<Encoding> encodings = new ArrayList<>();
    @SerializedName("id")
    private String id = "";
    @SerializedName("image")
    private Image image;
    @SerializedName("primaryTitle")
    private Title title;
    @SerializedName("videoTitle")
    private String videoTitle;

    public final String getAudioLanguage() {
        return audioLanguage;
    }

    public final int getColor() {
        return color;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getDescription() {
        return description;
    }

    public final long getDurationSeconds() {
        return durationSeconds;
    }

    public final List<Encoding> getEncodings() {
        return encodings;
    }

    public final String getId() {
        return id;
    }

    public final Image getImage() {
        return image;
    }

    public final Title getTitle() {
        return title;
    }

    public final String getVideoTitle() {
        return videoTitle;
    }

    public final void setColor(int color) {
        this.color = color;
    }
}
