/*
 * Read-only model of a trailer resource: it has no setters, so its fields are filled only by Gson
 * from the JSON keys named in the annotations, and callers read them through getters.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ResourceTrailer {
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private Image image;
    @SerializedName("name")
    private String name;
    @SerializedName("size")
    private int size;
    @SerializedName("title")
    private String title;
    @SerializedName("year")
    private int year;
    /**
     * Both lists start empty, so a response lacking videoCounts or videos still gives a list
     * rather than null; the getters hand out these same mutable lists.
     */
    @SerializedName("videoCounts")
    private final List<VideoCount> videoCounts = new ArrayList<>();
    @SerializedName("videos")
    private final List<Video> videos = new ArrayList<>();

    public final String getId() {
        return id;
    }

    public final Image getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final int getSize() {
        return size;
    }

    public final String getTitle() {
        return title;
    }

    public final List<VideoCount> getVideoCounts() {
        return videoCounts;
    }

    public final List<Video> getVideos() {
        return videos;
    }

    public final int getYear() {
        return year;
    }
}
