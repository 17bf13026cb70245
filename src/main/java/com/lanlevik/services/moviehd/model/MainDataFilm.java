/*
 * Outer wrapper for a film page. The "data" key holds a DataFilm, pre-built empty so getData is
 * non-null when the key is missing.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
public final class MainDataFilm {
    @SerializedName("data")
    private DataFilm data;


    public MainDataFilm() {
        DataFilm dataFilm = new DataFilm();
        this.data = dataFilm;
    }


    public final void setData(DataFilm value) {
        this.data = value;
    }


    public final DataFilm getData() {
        return this.data;
    }
}
