package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.JsonName;

/**
 * Field name differs from its JSON key "resource". There is no setter, so only the binder fills
 * it.
 */
public final class Trailers {
    @JsonName("resource")
    private ResourceTrailer resourceTrailer;

    public final ResourceTrailer getResourceTrailer() {
        return resourceTrailer;
    }
}
