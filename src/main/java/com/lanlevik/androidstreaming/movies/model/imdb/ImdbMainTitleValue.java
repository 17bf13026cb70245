/*
 * Groups a titled list of ImdbTitleValue rows with a type code and three display flags. No field
 * carries a Gson annotation, so callers fill the object through the setters.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ImdbMainTitleValue {
    /**
     * Starts true, while canCollaps and hasMore start false and type starts at 0.
     */
    private boolean alwayShow = true;
    private boolean canCollaps;
    private boolean hasMore;
    /**
     * getList returns this same list object, so callers can add rows to it directly; setList
     * replaces the whole list and rejects null.
     */
    private List<ImdbTitleValue> list = new ArrayList();
    private String title = "";
    private int type;

    public final boolean getAlwayShow() {
        return this.alwayShow;
    }

    public final boolean getCanCollaps() {
        return this.canCollaps;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List<ImdbTitleValue> getList() {
        return this.list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAlwayShow(boolean alwayShow) {
        this.alwayShow = alwayShow;
    }

    public final void setCanCollaps(boolean canCollaps) {
        this.canCollaps = canCollaps;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setList(List<ImdbTitleValue> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
