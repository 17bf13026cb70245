/*
 * Holds two lists of Title, both created empty along with the object; the getters return those
 * same lists, so callers fill them in place.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.ArrayList;
import java.util.List;

public final class FilmographySummery {

    private final List<Title> listTitleOnly = new ArrayList<>();
    private final List<Title> listMovies = new ArrayList<>();

    public final List<Title> getListMovies() {
        return this.listMovies;
    }

    public final List<Title> getListTitleOnly() {
        return this.listTitleOnly;
    }
}
