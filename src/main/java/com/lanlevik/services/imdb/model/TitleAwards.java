/*
 * Wraps one ResourceAwards under the "resource" key; MoviesInfo uses this type for both its awards
 * and its awards-summary sections.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class TitleAwards {

    @SerializedName("resource")
    private ResourceAwards resource;

    public final ResourceAwards getResource() {
        return this.resource;
    }

    public final void setResource(ResourceAwards resource) {
        this.resource = resource;
    }
}
