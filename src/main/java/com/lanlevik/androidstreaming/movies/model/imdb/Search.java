/*
 * Holds search results as a list of Title objects from the JSON results key; the list is null
 * until filled.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Search {
    @SerializedName("results")
    private List<Title> results;

    public final List<Title> getResults() {
        return results;
    }

    public final void setResults(List<Title> results) {
        this.results = results;
    }
}
