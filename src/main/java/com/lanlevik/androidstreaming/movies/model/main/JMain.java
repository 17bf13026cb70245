/*
 * Groups four JSON-mapped lists of JMainMovie, under the keys trending, last_update, popular and
 * new_release, together with an integer type. The constructor creates all four lists empty. Gson
 * calls it because it takes no arguments, so a list whose key is absent stays empty instead of
 * null.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
public final class JMain {
    @SerializedName("trending")
    private List<JMainMovie> trending;
    @SerializedName("last_update")
    private List<JMainMovie> lastUpdate;
    @SerializedName("popular")
    private List<JMainMovie> popular;
    @SerializedName("new_release")
    private List<JMainMovie> newRelease;
    /**
     * Type defaults to 0 when the key is missing; nothing in this class gives meaning to its
     * values.
     */
    @SerializedName("type")
    private int type;

    public JMain() {
        this.trending = new ArrayList<>();
        this.lastUpdate = new ArrayList<>();
        this.popular = new ArrayList<>();
        this.newRelease = new ArrayList<>();
    }

    public final List<JMainMovie> getLastUpdate() {
        return this.lastUpdate;
    }

    public final List<JMainMovie> getNewRelease() {
        return this.newRelease;
    }

    public final List<JMainMovie> getPopular() {
        return this.popular;
    }

    public final List<JMainMovie> getTrending() {
        return this.trending;
    }

    public final int getType() {
        return this.type;
    }

    public final void setLastUpdate(List<JMainMovie> lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public final void setNewRelease(List<JMainMovie> newRelease) {
        this.newRelease = newRelease;
    }

    public final void setPopular(List<JMainMovie> popular) {
        this.popular = popular;
    }

    /**
     * Setters store the given list reference, so passing null undoes the empty-list guarantee the
     * constructor sets up.
     */
    public final void setTrending(List<JMainMovie> trending) {
        this.trending = trending;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
