/*
 * Wrapper whose "videos" key holds Film entries, kept in a field named list that defaults to an
 * empty list.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MainWatch {
    @SerializedName("videos")
    private List<Film> list;


    public MainWatch() {
        this.list = new ArrayList();
    }


    public final void setList(List<Film> value) {
        this.list = value;
    }


    public final List<Film> getList() {
        return this.list;
    }
}
