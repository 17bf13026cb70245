/*
 * Describes a person with an id, a name and an image read by Gson, plus a color chosen when the
 * object is created.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import q8.RandomColors;

import com.google.gson.annotations.SerializedName;

public final class Name {
    @SerializedName("id")
    private String id;
    /**
     * Uses the same Image type whose url, width and height ImdbSimpleTitle reads from a Title.
     */
    @SerializedName("image")
    private Image image;
    private int color = ((int) RandomColors.next());
    @SerializedName("name")
    private String name;

    public final int getColor() {
        return this.color;
    }

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
