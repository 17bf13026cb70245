/*
 * Gson model that exposes the "resource" object as a ResourceTrailer, read-only with no setter.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class Trailers {
    @SerializedName("resource")
    private ResourceTrailer resourceTrailer;

    public final ResourceTrailer getResourceTrailer() {
        return this.resourceTrailer;
    }
}
