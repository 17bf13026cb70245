/*
 * Pairs a Title with a list of category strings, read by Gson from the "title" and "categories"
 * keys; either one stays null when its key is absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class KnownFor {
    @SerializedName("categories")
    private List<String> categories;
    @SerializedName("title")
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
