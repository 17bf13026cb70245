/*
 * Wraps a ResourceTrailer read from the JSON resource key; it has no setter, so only Gson fills
 * it.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class Trailers {
    @SerializedName("resource")
    private ResourceTrailer resourceTrailer;

    public final ResourceTrailer getResourceTrailer() {
        return resourceTrailer;
    }
}
