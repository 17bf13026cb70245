/*
 * Wraps the opening-weekend figure: the "gross" key holds a GraphqlMoney, which is null when
 * absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlOpeningWeekend {

    @SerializedName ( value = "gross")
    private GraphqlMoney gross;

    public final GraphqlMoney getGross() {
        return this.gross;
    }

    public final void setGross(final GraphqlMoney gross) {
        this.gross = gross;
    }
}
