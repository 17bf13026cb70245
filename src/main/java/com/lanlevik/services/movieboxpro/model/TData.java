/*
 * Holds the per-language subtitle groups (MSub) under the list key, starting as an empty
 * ArrayList.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class TData {

    @SerializedName("list")
    private List<MSub> list = new ArrayList();

    public final List<MSub> getList() {
        return list;
    }

    public final void setList(List<MSub> list) {
        this.list = list;
    }
}
