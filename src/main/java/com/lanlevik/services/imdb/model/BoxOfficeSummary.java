/*
 * Gson model joining a title's box-office block to its two BoxOfficeGross breakdowns; nothing is
 * built on read, so a missing key leaves its field null rather than an empty breakdown with empty
 * lists.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * Opening-weekend and total gross of a title; either may be null.
 */
public final class BoxOfficeSummary {
    @SerializedName("openingWeekendGross")
    private BoxOfficeGross openingWeekendGross;

    @SerializedName("gross")
    private BoxOfficeGross gross;

    public final BoxOfficeGross getOpeningWeekendGross() {
        return this.openingWeekendGross;
    }

    public final BoxOfficeGross getGross() {
        return this.gross;
    }

    public final void setOpeningWeekendGross(BoxOfficeGross openingWeekendGross) {
        this.openingWeekendGross = openingWeekendGross;
    }

    public final void setGross(BoxOfficeGross gross) {
        this.gross = gross;
    }
}
