package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import w9.b_2;

/**
 * A title a person is known for, with its categories. Both fields are null when their keys are
 * absent.
 */
public final class KnownFor {
    @b_2("categories")
    private List<String> categories;
    @b_2("title")
    private Title title;

    public final List<String> getCategories() {
        return this.categories;
    }

    public final Title getTitle() {
        return this.title;
    }

    public final void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public final void setTitle(Title title) {
        this.title = title;
    }
}
