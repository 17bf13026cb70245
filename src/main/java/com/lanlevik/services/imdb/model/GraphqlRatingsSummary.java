/*
 * Gson-mapped ratings summary with an average score and a vote count.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlRatingsSummary {

    /**
     * A primitive float, so it reads 0.0 rather than null when the response has no
     * aggregateRating.
     */
    @SerializedName("aggregateRating")
    private float aggregateRating;

    /**
     * Likewise reads 0 when voteCount is absent.
     */
    @SerializedName("voteCount")
    private int voteCount;

    public final float getAggregateRating() {
        return this.aggregateRating;
    }

    public final int getVoteCount() {
        return this.voteCount;
    }

    public final void setAggregateRating(float aggregateRating) {
        this.aggregateRating = aggregateRating;
    }

    public final void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
