/*
 * Gson model of a page of films, read from the "films" list plus a "more" string. The defaults are
 * an empty list and "no", so both getters are non-null when keys are missing.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DataFilm {
    @SerializedName("more")
    private String more;
    @SerializedName("films")
    private List<Film> films;


    public DataFilm() {
        ArrayList arrayList = new ArrayList();
        this.films = arrayList;
        // This stays "no" when the reply has no "more" key, because Gson overwrites it only when
        // the key is present.
        this.more = "no";
    }


    public final void setFilms(List<Film> value) {
        this.films = value;
    }

    public final void setMore(String value) {
        this.more = value;
    }


    public final List<Film> getFilms() {
        return this.films;
    }


    public final String getMore() {
        return this.more;
    }
}
