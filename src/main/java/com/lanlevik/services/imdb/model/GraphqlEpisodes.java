/*
 * Wraps the JSON object under "episodes". That object is a single GraphqlEpisode holding a total,
 * not a list.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlEpisodes {
    @SerializedName("episodes")
    private GraphqlEpisode episode;

    public final GraphqlEpisode getEpisode() {
        return this.episode;
    }

    public final void setEpisode(GraphqlEpisode episode) {
        this.episode = episode;
    }

}
