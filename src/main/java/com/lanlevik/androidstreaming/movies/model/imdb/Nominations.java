/*
 * Lists the nominated people and titles read by Gson from the "names" and "titles" keys. Each list
 * stays null, not empty, when its key is absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Nominations {
    @SerializedName("names")
    private List<Name> names;
    @SerializedName("titles")
    private List<Title> titles;

    public final List<Name> getNames() {
        return this.names;
    }

    public final List<Title> getTitles() {
        return this.titles;
    }

    public final void setNames(List<Name> names) {
        this.names = names;
    }

    public final void setTitles(List<Title> titles) {
        this.titles = titles;
    }
}
