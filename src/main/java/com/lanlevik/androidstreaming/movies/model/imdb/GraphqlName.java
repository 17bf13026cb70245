/*
 * Gson model for a credited person: an id, a GraphqlNameText holding the display text and a
 * GraphqlPrimaryImage, plus a color that does not come from JSON. GraphqlNode.getJob copies all of
 * these into a Job, so every Job built from the same GraphqlName gets its color.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import q8.RandomColors;

import com.google.gson.annotations.SerializedName;

public final class GraphqlName {

    /**
     * Copied unchanged into Job.setId by GraphqlNode.getJob; null when the key is absent.
     */
    @SerializedName ( value = "id")
    private String id;
    @SerializedName ( value = "nameText")
    private GraphqlNameText nameText;
    @SerializedName ( value = "primaryImage")
    private GraphqlPrimaryImage primaryImage;
    /**
     * Each instance gets a color from RandomColors.next() when created; it is not read from JSON and can be
     * overwritten.
     */
    private int color = (int) RandomColors.next();

    public final int getColor() {
        return this.color;
    }

    public final String getId() {
        return this.id;
    }

    public final GraphqlNameText getNameText() {
        return this.nameText;
    }

    public final GraphqlPrimaryImage getPrimaryImage() {
        return this.primaryImage;
    }

    public final void setColor(final int color) {
        this.color = color;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setNameText(final GraphqlNameText nameText) {
        this.nameText = nameText;
    }

    public final void setPrimaryImage(final GraphqlPrimaryImage primaryImage) {
        this.primaryImage = primaryImage;
    }
}
