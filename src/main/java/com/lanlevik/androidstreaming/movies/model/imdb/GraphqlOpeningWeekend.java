package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * Holds the opening-weekend gross as a GraphqlMoney.
 */
public final class GraphqlOpeningWeekend {

    @b_2 ( value = "gross")
    private GraphqlMoney gross;

    public final GraphqlMoney getGross() {
        return this.gross;
    }

    public final void setGross(final GraphqlMoney gross) {
        this.gross = gross;
    }
}
