/*
 * Holds a description block for a title: text, title, poster, a needCollaps flag and a color. None
 * of its fields carry @SerializedName.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import q8.RandomColors;

public final class ImdbTitleDesc {
    /**
     * Set from RandomColors.next() cast to int when the object is constructed; setColor overrides
     * it.
     */
    private int color = ((int) RandomColors.next());
    private String desc = "";
    /**
     * Starts false. The string fields start empty and their setters reject null, so these setters
     * never make them null.
     */
    private boolean needCollaps;
    private String poster = "";
    private String title = "";

    public final int getColor() {
        return this.color;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final boolean getNeedCollaps() {
        return this.needCollaps;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setDesc(String desc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setNeedCollaps(boolean needCollaps) {
        this.needCollaps = needCollaps;
    }

    public final void setPoster(String poster) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poster, "<set-?>");
        this.poster = poster;
    }

    public final void setTitle(String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
