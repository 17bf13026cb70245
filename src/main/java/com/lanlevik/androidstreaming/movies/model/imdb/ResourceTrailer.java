package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.ArrayList;
import java.util.List;

import w9.JsonName;

/**
 * Video counts and videos start as empty lists and are final, so they are never null. String and
 * object fields may still be null when their keys are missing.
 */
public final class ResourceTrailer {
    @JsonName("id")
    private String id;
    @JsonName("image")
    private Image image;
    @JsonName("name")
    private String name;
    @JsonName("size")
    private int size;
    @JsonName("title")
    private String title;
    @JsonName("year")
    private int year;
    @JsonName("videoCounts")
    private final List<VideoCount> videoCounts = new ArrayList<>();
    @JsonName("videos")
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
