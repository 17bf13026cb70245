/*
 * Gson model of an episode. epid and title start as "", so missing keys leave "". layoutType
 * starts at 0, so an entry is an episode row unless setLayoutType(1) is called on it.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;

/**
 * One episode of a season. layoutType is local and not read from JSON: 0 is an episode row, 1
 * the trailing "more episodes" entry of an episode list.
 */
public final class TBTv {
    @SerializedName("epid")
    private String epid = "";

    @SerializedName("title")
    private String title = "";

    private int layoutType;

    public final String getEpid() {
        return this.epid;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getLayoutType() {
        return this.layoutType;
    }

    public final void setEpid(String epid) {
        this.epid = epid;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
