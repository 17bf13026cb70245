/*
 * Gson model that pairs two rating objects read from the "imdbrating" and "metacritic" keys.
 * Neither field has an initializer, so either is null when its key is missing from the JSON.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class TitleReviews {
    @SerializedName("imdbrating")
    private Imdbrating imdbrating;
    @SerializedName("metacritic")
    private Metacritic metacritic;

    public final Imdbrating getImdbrating() {
        return this.imdbrating;
    }

    public final Metacritic getMetacritic() {
        return this.metacritic;
    }

    public final void setImdbrating(Imdbrating imdbrating) {
        this.imdbrating = imdbrating;
    }

    public final void setMetacritic(Metacritic metacritic) {
        this.metacritic = metacritic;
    }
}
