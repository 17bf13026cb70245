/*
 * Holds two SBKey values that Gson reads from the "movieboxpro" and "showbox" JSON keys; each
 * starts as a new SBKey, so its getter returns non-null when that key is absent.
 */
package com.lanlevik.services.showbox.model;

import com.google.gson.annotations.SerializedName;

public final class SBCore {
    @SerializedName("movieboxpro")
    private SBKey movieBoxProKey = new SBKey();
    @SerializedName("showbox")
    private SBKey showBoxKey = new SBKey();

    public final SBKey getMovieBoxProKey() {
        return this.movieBoxProKey;
    }

    public final SBKey getShowBoxKey() {
        return this.showBoxKey;
    }

    public final void setMovieBoxProKey(SBKey movieBoxProKey) {
        this.movieBoxProKey = movieBoxProKey;
    }

    public final void setShowBoxKey(SBKey showBoxKey) {
        this.showBoxKey = showBoxKey;
    }
}
