/*
 * Gson model that lists directors and writers, each as a list of Job read from the "directors" and
 * "writers" keys. Both lists are null when their key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TopCrew {
    @SerializedName("directors")
    private List<Job> directors;
    @SerializedName("writers")
    private List<Job> writers;

    public final List<Job> getDirectors() {
        return this.directors;
    }

    public final List<Job> getWriters() {
        return this.writers;
    }

    public final void setDirectors(List<Job> directors) {
        this.directors = directors;
    }

    public final void setWriters(List<Job> writers) {
        this.writers = writers;
    }
}
