/*
 * Lists a title's directors and writers as Job objects bound by Gson from the directors and
 * writers keys; each list is null when its key is absent, and the setters replace it as given.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TopCrew {
    @SerializedName("directors")
    private List<Job> directors;
    @SerializedName("writers")
    private List<Job> writers;

    public final List<Job> getDirectors() {
        return directors;
    }

    public final List<Job> getWriters() {
        return writers;
    }

    public final void setDirectors(List<Job> directors) {
        this.directors = directors;
    }

    public final void setWriters(List<Job> writers) {
        this.writers = writers;
    }
}
