/*
 * Holds the promoted media for a title as Gson reads it: lists of hero images and top videos, plus
 * total counts of images and videos.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PromoteHero {
    @SerializedName("heroImages")
    private List<ImageGallery> heroImages;
    @SerializedName("topVideos")
    private List<Video> topVideos;
    @SerializedName("totalImageCount")
    private int totalImageCount;
    @SerializedName("totalVideoCount")
    private int totalVideoCount;

    public final List<ImageGallery> getHeroImages() {
        return this.heroImages;
    }

    public final List<Video> getTopVideos() {
        return this.topVideos;
    }

    public final int getTotalImageCount() {
        return this.totalImageCount;
    }

    public final int getTotalVideoCount() {
        return this.totalVideoCount;
    }

    public final void setHeroImages(List<ImageGallery> heroImages) {
        this.heroImages = heroImages;
    }

    public final void setTopVideos(List<Video> topVideos) {
        this.topVideos = topVideos;
    }

    public final void setTotalImageCount(int totalImageCount) {
        this.totalImageCount = totalImageCount;
    }

    public final void setTotalVideoCount(int totalVideoCount) {
        this.totalVideoCount = totalVideoCount;
    }
}
