/*
 * Holds a person entry mapped by Gson from id, image and name, plus a color value assigned when
 * the object is constructed.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

public final class Name {

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private Image image;

    @SerializedName("name")
    private String name;

    /**
     * Not annotated; the initializer runs on each construction, so every instance starts with the
     * value from CoroutineResultUtils.nextColor() narrowed to int, and setColor can overwrite it.
     */
    private int color = ((int) CoroutineResultUtils.nextColor());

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
