/*
 * Holds search results as a list of Title objects read from the "results" key; each Title gets its
 * own color on construction.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class Search {

    @SerializedName("results")
    private List<Title> results;

    public final List<Title> getResults() {
        return this.results;
    }

    public final void setResults(List<Title> results) {
        this.results = results;
    }
}
