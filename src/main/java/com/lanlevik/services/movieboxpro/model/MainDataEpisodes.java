/*
 * Wraps the episode list found under the data key of a JSON response; it starts empty, so
 * getListEp returns a list when data is missing.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MainDataEpisodes {

    @SerializedName("data")
    private List<Episode> listEp = new ArrayList();

    public final List<Episode> getListEp() {
        return listEp;
    }

    public final void setListEp(List<Episode> listEp) {
        this.listEp = listEp;
    }
}
