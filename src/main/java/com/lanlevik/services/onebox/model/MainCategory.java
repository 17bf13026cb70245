/*
 * Gson model of a category page: the categories list of OBMovie plus the totalrecord and numpage
 * counts, with numpage stored as totalPage.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MainCategory {
    @SerializedName("totalrecord")
    private int totalrecord;

    /**
     * Reads the JSON key numpage. An absent key leaves 0, and nothing here checks it against the
     * list size or totalrecord.
     */
    @SerializedName("numpage")
    private int totalPage;
    @SerializedName("categories")
    private List<OBMovie> list;


    public MainCategory() {
        this.list = new ArrayList();
    }


    public final void setList(List<OBMovie> value) {
        this.list = value;
    }


    public final List<OBMovie> getList() {
        return this.list;
    }


    public final int getTotalPage() {
        return this.totalPage;
    }


    public final int getTotalrecord() {
        return this.totalrecord;
    }


    public final void setTotalPage(int i) {
        this.totalPage = i;
    }


    public final void setTotalrecord(int i) {
        this.totalrecord = i;
    }
}
