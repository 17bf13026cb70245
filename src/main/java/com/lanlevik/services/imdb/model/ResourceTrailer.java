/*
 * Holds video resource data read by Gson: id, name, title, image, size and year, plus lists of
 * Video and VideoCount entries. It has getters only, so its values come from deserialization.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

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
     * Both lists are final and start empty, and no setter replaces them, so each getter returns
     * the same list object, which callers may add to.
     */
    @SerializedName("videoCounts")
    private final List<VideoCount> videoCounts = new ArrayList();

    @SerializedName("videos")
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
