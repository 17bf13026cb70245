package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * The parent title of an episode or part. The year stays 0 when absent, and id, image and title
 * may be null.
 */
public final class ParentTitle {
    @b_2("id")
    private String id;
    @b_2("image")
    private Image image;
    @b_2("title")
    private String title;
    @b_2("year")
    private int year;

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
