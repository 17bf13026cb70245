/*
 * Carries display metadata for one video, all as strings, plus a color taken from
 * RandomColors.next() at construction; fixData() checks the entry and can fill a missing title
 * from the path.
 */
package com.lanlevik.androidstreaming.movies.model.mediastore;

import android.net.Uri;

import java.util.Objects;

import q8.RandomColors;

public final class MediaVideo {
    private String path;
    private String title;
    private String folder;
    private String date;
    private String duration;
    private String resolution;
    private String size;
    private String contentType;
    private long color;

    /**
     * Every string field starts as "" rather than null, and fixData() tests for these empty values
     * to decide what is missing.
     */
    public MediaVideo() {
        path = "";
        title = "";
        folder = "";
        date = "";
        duration = "";
        resolution = "";
        size = "";
        contentType = "";
        color = RandomColors.next();
    }

    /**
     * Returns false when path is empty; otherwise fills an empty title from the last segment of
     * the path parsed as a URI, and returns whether title is now non-empty. Example: path
     * "/movies/clip.mp4" with no title sets title to "clip.mp4" and returns true.
     */
    public final boolean fixData() {
        Uri uri;
        if (Objects.equals(path,"")){
            return false;
        }
        if(Objects.equals(title, "")) {
            uri = Uri.parse(path);
            String lastPath = uri.getLastPathSegment();
            // getLastPathSegment() gives null when the URI has no path segments, such as a bare
            // scheme and host; title then stays empty and the method returns false.
            if (lastPath != null){
                title = lastPath;
            }
        }
        return !Objects.equals(title, "");
    }

    public final long getColor() {
        return color;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getDate() {
        return date;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getFolder() {
        return folder;
    }

    public final String getPath() {
        return path;
    }

    public final String getResolution() {
        return resolution;
    }

    public final String getSize() {
        return size;
    }

    public final String getTitle() {
        return title;
    }

    public final void setColor(long color) {
        this.color = color;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setFolder(String folder) {
        this.folder = folder;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
