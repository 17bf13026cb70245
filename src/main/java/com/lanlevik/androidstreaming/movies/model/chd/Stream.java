/*
 * Pairs a title and a Movies item with a list of KeyValue entries and a canDownload flag. The
 * Movies object and the list start as new empty objects, so the getters return non-null values
 * until a setter stores null.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import java.util.ArrayList;
import java.util.List;

public final class Stream {

    private String title = "";

    private Movies movies = new Movies();

    private List<KeyValue> desc = new ArrayList();
    /**
     * Defaults to false until setCanDownload(true) is called.
     */
    private boolean canDownload;

    public final void setDesc(List<KeyValue> desc) {
        this.desc = desc;
    }

    public final void setMovies(Movies movies) {
        this.movies = movies;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean getCanDownload() {
        return this.canDownload;
    }

    public final List<KeyValue> getDesc() {
        return this.desc;
    }

    public final Movies getMovies() {
        return this.movies;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }
}
