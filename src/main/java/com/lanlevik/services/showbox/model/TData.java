/*
 * Wraps the "list" array of MSub items that Gson parses; the list starts empty when the key is
 * absent.
 */
package com.lanlevik.services.showbox.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TData {
    @SerializedName("list")
    private List<MSub> list = new ArrayList();

    public final List<MSub> getList() {
        return this.list;
    }

    public final void setList(List<MSub> list) {
        this.list = list;
    }
}
