/*
 * Holds a person record from JSON: an id, name text and primary image. It also carries a color
 * value, which GraphqlNode.getJob copies into each Job it builds.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

public final class GraphqlName {
    @SerializedName("id")
    private String id;
    @SerializedName("nameText")
    private GraphqlNameText nameText;
    @SerializedName("primaryImage")
    private GraphqlPrimaryImage primaryImage;
    private int color = ((int) CoroutineResultUtils.defaultColor());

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

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNameText(GraphqlNameText nameText) {
        this.nameText = nameText;
    }

    public final void setPrimaryImage(GraphqlPrimaryImage primaryImage) {
        this.primaryImage = primaryImage;
    }

}
