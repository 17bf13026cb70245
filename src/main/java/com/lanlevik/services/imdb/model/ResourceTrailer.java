package com.lanlevik.services.imdb.model;

import g7.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no setters. The video lists are final and start empty, so they are never null unless
 * deserialization overwrites them.
 */
public final class ResourceTrailer {

    @b_2("id")
    private String id;

    @b_2("image")
    private Image image;

    @b_2("name")
    private String name;

    /**
     * Read from the response; not derived from the videos list.
     */
    @b_2("size")
    private int size;

    @b_2("title")
    private String title;

    @b_2("year")
    private int year;

    @b_2("videoCounts")
    private final List<VideoCount> videoCounts = new ArrayList();

    @b_2("videos")
    private final List<Video> videos = new ArrayList();

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<VideoCount> getVideoCounts() {
        return this.videoCounts;
    }

    public final List<Video> getVideos() {
        return this.videos;
    }

    public final int getYear() {
        return this.year;
    }
}
