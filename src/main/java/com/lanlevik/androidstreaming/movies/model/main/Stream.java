/*
 * Describes one stream choice: a title, a filename, a type that starts at 1, a Movies object and a
 * list of KeyValue descriptions. No field carries @SerializedName, so Gson would map this class by
 * its Java field names.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.lanlevik.androidstreaming.movies.model.player.Movies;

import java.util.ArrayList;
import java.util.List;

public final class Stream {
    private String title = "";
    private String filename = "";
    private int type = 1;
    private Movies movies = new Movies();
    /**
     * Desc starts as an empty list and Movies as a fresh instance, so getters return non-null
     * values until a setter stores null.
     */
    private List<KeyValue> desc = new ArrayList<>();


    public final List<KeyValue> getDesc() {
        return this.desc;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final Movies getMovies() {
        return this.movies;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDesc(List<KeyValue> desc) {
        this.desc = desc;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final void setMovies(Movies movies) {
        this.movies = movies;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
