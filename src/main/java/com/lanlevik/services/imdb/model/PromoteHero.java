package com.lanlevik.services.imdb.model;

import g7.b_2;

import java.util.List;

/**
 * Hero media block. The total counts come from the response and need not match the list sizes.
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

    /**
     * Returns the first top video, or null when the list is null or empty, so it never throws on a
     * missing list.
     */
    public final Video trailer() {
        List<Video> videos = this.topVideos;
        if (videos == null || videos.isEmpty()) {

            return null;
        }
        List<Video> firstVideos = this.topVideos;
        return firstVideos.get(0);
    }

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
