/*
 * Wraps the MovieSimple items under the data key, defaulting to an empty ArrayList that setList
 * replaces by reference.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MainMovieList {

    @SerializedName("data")
    private List<MovieSimple> list = new ArrayList();

    public final List<MovieSimple> getList() {
        return list;
    }

    public final void setList(List<MovieSimple> list) {
        this.list = list;
    }
}
