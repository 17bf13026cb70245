/*
 * Gson-mapped pairing of a title with the list of categories it is listed under.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class KnownFor {

    /**
     * Null, not empty, when the categories key is absent.
     */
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
