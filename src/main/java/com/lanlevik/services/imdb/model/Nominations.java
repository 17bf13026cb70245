package com.lanlevik.services.imdb.model;

import g7.b_2;

import java.util.List;

/**
 * Nominated people and titles are kept in separate lists that may be null independently.
 */
public final class Nominations {

    @b_2("names")
    private List<Name> names;

    @b_2("titles")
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
