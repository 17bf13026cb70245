package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import w9.b_2;

/**
 * Hero images and top videos, with total counts. The counts are read separately and may exceed the
 * sizes of the lists, which are null when absent.
 */
public final class PromoteHero {
    @b_2("heroImages")
    private List<ImageGallery> heroImages;
    @b_2("topVideos")
    private List<Video> topVideos;
    @b_2("totalImageCount")
    private int totalImageCount;
    @b_2("totalVideoCount")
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
