/*
 * Top-level configuration: three lists of KeyValue entries for movie sorting, TV-show sorting and
 * genres, plus a nested MBConfig. Every field starts non-null, as empty lists and a fresh
 * MBConfig, so reading a JSON response that omits a key yields an empty value instead of null.
 */
package com.lanlevik.services.movieboxpro.model;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MainConfig {

    @SerializedName("sort_movie")
    private List<KeyValue> sortMovie = new ArrayList();

    @SerializedName("sort_tvshow")
    private List<KeyValue> sortTvShow = new ArrayList();

    @SerializedName("genres")
    private List<KeyValue> genres = new ArrayList();

    /**
     * Defaults to an MBConfig whose own fields are empty strings and zeros.
     */
    @SerializedName("config")
    private MBConfig config = new MBConfig();

    public final MBConfig getConfig() {
        return config;
    }

    public final List<KeyValue> getGenres() {
        return genres;
    }

    public final List<KeyValue> getSortMovie() {
        return sortMovie;
    }

    public final List<KeyValue> getSortTvShow() {
        return sortTvShow;
    }

    public final void setConfig(MBConfig config) {
        this.config = config;
    }

    public final void setGenres(List<KeyValue> genres) {
        this.genres = genres;
    }

    public final void setSortMovie(List<KeyValue> sortMovie) {
        this.sortMovie = sortMovie;
    }

    public final void setSortTvShow(List<KeyValue> sortTvShow) {
        this.sortTvShow = sortTvShow;
    }
}
