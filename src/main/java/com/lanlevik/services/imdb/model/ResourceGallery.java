/*
 * Wraps a list of ImageGallery entries read from the "images" key.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ResourceGallery {

    /**
     * Starts as an empty list, so getImages returns a non-null list until setImages stores another
     * value, possibly null.
     */
    @SerializedName("images")
    private List<ImageGallery> images = new ArrayList();

    public final void setImages(List<ImageGallery> images) {
        this.images = images;
    }

    public final List<ImageGallery> getImages() {
        return this.images;
    }
}
