/*
 * Groups two rating sources, an Imdbrating and a Metacritic object, bound by Gson from the
 * imdbrating and metacritic keys; either getter returns null when its key is missing.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class TitleReviews {
    @SerializedName("imdbrating")
    private Imdbrating imdbrating;
    @SerializedName("metacritic")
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
