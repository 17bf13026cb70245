/*
 * Splits the main page JSON into a movies section and a tv_show section. Each is a JMain that
 * starts empty, so a missing section still returns lists rather than null.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.google.gson.annotations.SerializedName;
public final class JMainPage {
    @SerializedName("movies")
    private JMain movies = new JMain();
    @SerializedName("tv_show")
    private JMain tvShow = new JMain();

    public final JMain getMovies() {
        return this.movies;
    }

    public final JMain getTvShow() {
        return this.tvShow;
    }

    public final void setMovies(JMain movies) {
        this.movies = movies;
    }

    public final void setTvShow(JMain tvShow) {
        this.tvShow = tvShow;
    }
}
