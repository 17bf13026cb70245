/*
 * Wraps the SMovie entries Gson reads from the "list" key. The list starts empty, so a reply
 * without that key yields no entries instead of null.
 */
package com.lanlevik.services.movieboxpro.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DataSMovie {

    @SerializedName("list")
    private List<SMovie> list = new ArrayList();

    public final void setList(List<SMovie> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final List<SMovie> getList() {
        return this.list;
    }
}
