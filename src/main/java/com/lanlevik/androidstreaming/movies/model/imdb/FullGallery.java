package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * Wraps the gallery payload found under the JSON key "resource".
 */
public final class FullGallery {

    @b_2 ( value = "resource")
    private ResourceGallery resourceGallery;

    public final ResourceGallery getResourceGallery() {
        return this.resourceGallery;
    }

    public final void setResourceGallery(final ResourceGallery resourceGallery) {
        this.resourceGallery = resourceGallery;
    }
}
