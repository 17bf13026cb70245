/*
 * Gson model wrapping one BoxOfficeSummary; callers reach the figures through getTitleBoxOffice()
 * and then its gross getters, checking each step for null since any level may be missing.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "title_box_office" block of a title bundle. An empty source list is patched
 * to an empty object before parsing, so titleBoxOffice is then null.
 */
public final class BoxOfficeTitle {
    @SerializedName("titleBoxOffice")
    private BoxOfficeSummary titleBoxOffice;

    public final BoxOfficeSummary getTitleBoxOffice() {
        return this.titleBoxOffice;
    }

    public final void setTitleBoxOffice(BoxOfficeSummary titleBoxOffice) {
        this.titleBoxOffice = titleBoxOffice;
    }
}
