/*
 * Groups two lists from a nominations entry: people as Name objects and works as Title objects.
 * Each Name and Title built during parsing gets its own color at construction.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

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
