/*
 * Plain mutable holder, with no Gson annotations, for a titled list of MovieInfoDetailSub entries
 * plus display flags and a maxList count. Callers build it through the setters and read it back
 * through the getters.
 */
package com.lanlevik.services.imdb.model;

import java.util.ArrayList;
import java.util.List;

public final class MovieInfoDetail {

    /**
     * needCollaps starts false and maxList starts 0, as Java defaults; nothing here derives either
     * of them from the list.
     */
    private boolean needCollaps;
    private int maxList;

    private String title = "";

    private boolean showDesc = true;

    /**
     * Starts as an empty list rather than null, but setList stores whatever is passed, including
     * null.
     */
    private List<MovieInfoDetailSub> list = new ArrayList();

    public final void setList(List<MovieInfoDetailSub> list) {
        this.list = list;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final List<MovieInfoDetailSub> getList() {
        return this.list;
    }

    public final int getMaxList() {
        return this.maxList;
    }

    public final boolean getNeedCollaps() {
        return this.needCollaps;
    }

    public final boolean getShowDesc() {
        return this.showDesc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setMaxList(int maxList) {
        this.maxList = maxList;
    }

    public final void setNeedCollaps(boolean needCollaps) {
        this.needCollaps = needCollaps;
    }

    public final void setShowDesc(boolean showDesc) {
        this.showDesc = showDesc;
    }
}
