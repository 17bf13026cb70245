/*
 * Binds the JSON images array to a list of ImageGallery objects that begins empty instead of null.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ResourceGallery {
    @SerializedName("images")
    private List<ImageGallery> images = new ArrayList<>();

    public final List<ImageGallery> getImages() {
        return images;
    }

    public final void setImages(List<ImageGallery> images) {
        // Throws on a null argument, so this setter can't clear the list to null.
        Intrinsics.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }
}
