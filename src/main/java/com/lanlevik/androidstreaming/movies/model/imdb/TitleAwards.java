/*
 * Wraps an awards resource from the JSON resource key; getResource returns null when that key is
 * missing.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class TitleAwards {
    @SerializedName("resource")
    private ResourceAwards resource;

    public final ResourceAwards getResource() {
        return resource;
    }

    public final void setResource(ResourceAwards resource) {
        this.resource = resource;
    }
}
