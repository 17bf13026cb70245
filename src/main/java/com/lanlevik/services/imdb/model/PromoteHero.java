/*
 * Holds promotional media read by Gson: hero image galleries, top videos and their total counts,
 * with trailer() picking a single video from the list.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class PromoteHero {

    @SerializedName("heroImages")
    private List<ImageGallery> heroImages;

    @SerializedName("topVideos")
    private List<Video> topVideos;

    /**
     * Both totals are separate integers from the JSON and are not derived from the list sizes, so
     * totalImageCount need not equal heroImages.size().
     */
    @SerializedName("totalImageCount")
    private int totalImageCount;

    @SerializedName("totalVideoCount")
    private int totalVideoCount;

    /**
     * Returns the first entry of topVideos, or null when the list is null or empty; for a list [a,
     * b] it returns a, and for an empty list it returns null without reaching get(0).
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
