/*
 * Wraps the opening-weekend gross as a GraphqlMoney read from the key "gross".
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class GraphqlOpeningWeekend {
    @SerializedName("gross")
    private GraphqlMoney gross;

    public final GraphqlMoney getGross() {
        return this.gross;
    }

    public final void setGross(GraphqlMoney gross) {
        this.gross = gross;
    }

}
