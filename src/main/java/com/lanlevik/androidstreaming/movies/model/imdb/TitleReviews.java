package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.JsonName;

/**
 * Holds the two review sources. Either one may be null when its key is absent from the response.
 */
public final class TitleReviews {
    @JsonName("imdbrating")
    private Imdbrating imdbrating;
    @JsonName("metacritic")
    private Metacritic metacritic;

    public final Imdbrating getImdbrating() {
        return imdbrating;
    }

    public final Metacritic getMetacritic() {
        return metacritic;
    }

    public final void setImdbrating(Imdbrating imdbrating) {
        this.imdbrating = imdbrating;
    }

    public final void setMetacritic(Metacritic metacritic) {
        this.metacritic = metacritic;
    }
}
