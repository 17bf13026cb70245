/*
 * Plain mutable title and desc pair with a needCollaps flag, used as the element type of
 * MovieInfoDetail's list.
 */
package com.lanlevik.services.imdb.model;

public final class MovieInfoDetailSub {

    private boolean needCollaps;

    /**
     * Both strings start empty rather than null, so reading them before any setter call never
     * yields null.
     */
    private String title = "";
    private String desc = "";

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final boolean getNeedCollaps() {
        return this.needCollaps;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setNeedCollaps(boolean needCollaps) {
        this.needCollaps = needCollaps;
    }
}
