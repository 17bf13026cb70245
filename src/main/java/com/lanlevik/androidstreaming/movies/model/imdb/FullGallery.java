/*
 * Gson wrapper that maps the JSON key "resource" to a ResourceGallery; the field is null when that
 * key is absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class FullGallery {

    @SerializedName ( value = "resource")
    private ResourceGallery resourceGallery;

    public final ResourceGallery getResourceGallery() {
        return this.resourceGallery;
    }

    public final void setResourceGallery(final ResourceGallery resourceGallery) {
        this.resourceGallery = resourceGallery;
    }
}
