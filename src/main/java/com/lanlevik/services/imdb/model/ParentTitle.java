/*
 * Describes a parent title reference, holding an id, image, title and year read by Gson; Title
 * points to it through its parentTitle field.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class ParentTitle {

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private Image image;

    @SerializedName("title")
    private String title;

    /**
     * year is a primitive int, so a missing year reads as 0 rather than null.
     */
    @SerializedName("year")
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
