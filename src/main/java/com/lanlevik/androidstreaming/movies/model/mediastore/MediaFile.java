/*
 * Holds one media file's path, title, modification time, size, type and an attached MediaVideo,
 * and converts itself into a Movies entry for playback; color is filled from RandomColors.next()
 * at construction and can be overwritten.
 */
package com.lanlevik.androidstreaming.movies.model.mediastore;

import android.net.Uri;

import com.lanlevik.androidstreaming.movies.model.player.Movies;

import java.io.File;

import q8.RandomColors;

public final class MediaFile {
    private String path;
    private String title;
    private long lastModif;
    private long size;
    private long color;
    private int fileType;
    private MediaVideo mediaVideo;

    /**
     * Path and title start as empty strings rather than null, so movies() can build a File from a
     * default instance.
     */
    public MediaFile() {
        path = "";
        title = "";
        color = RandomColors.next();
    }

    public final Movies movies(){
        Uri uri = Uri.fromFile(new File(path));
        String url = uri.toString();
        Movies movies = new Movies();
        movies.setTitle(title);
        movies.setMimeType("video/mp4");
        movies.setPoster(url);
        movies.setUrl(url);
        movies.setUid(url);
        return movies;
    }

    public final long getColor() {
        return color;
    }

    public final int getFileType() {
        return fileType;
    }

    public final long getLastModif() {
        return lastModif;
    }

    public final MediaVideo getMediaVideo() {
        return mediaVideo;
    }

    public final String getPath() {
        return path;
    }

    public final long getSize() {
        return size;
    }

    public final String getTitle() {
        return title;
    }

    public final void setColor(long color) {
        this.color = color;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public final void setLastModif(long lastModif) {
        this.lastModif = lastModif;
    }

    public final void setMediaVideo(MediaVideo mediaVideo) {
        this.mediaVideo = mediaVideo;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
