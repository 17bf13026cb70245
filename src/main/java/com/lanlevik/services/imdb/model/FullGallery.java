/*
 * Wraps the ResourceGallery that Gson reads from the JSON key "resource". The setter lets code
 * replace it after parsing.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class FullGallery {
    @SerializedName("resource")
    private ResourceGallery resourceGallery;

    public final ResourceGallery getResourceGallery() {
        return this.resourceGallery;
    }

    public final void setResourceGallery(ResourceGallery resourceGallery) {
        this.resourceGallery = resourceGallery;
    }

}
