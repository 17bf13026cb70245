/*
 * Describes one feed entry from the config, with an id, a title and a key read from JSON, and a
 * list of TBMovies.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBFeed {

    /**
     * A primitive int, so it reads 0 when the JSON has no "feed_id".
     */
    @SerializedName("feed_id")
    private int feedId;

    private java.util.List<TBMovies> list = new java.util.ArrayList();

    @SerializedName("feed_title")
    private String feedTitle = "";

    @SerializedName("feed_key")
    private String feedKey = "";

    public final String getFeedKey() {
        return feedKey;
    }

    public final String getFeedTitle() {
        return feedTitle;
    }

    public final int getFeedId() {
        return feedId;
    }

    public final java.util.List<TBMovies> getList() {
        return list;
    }

    public final void setList(java.util.List<TBMovies> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final void setFeedKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        feedKey = str;
    }

    public final void setFeedTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        feedTitle = str;
    }

    public final void setFeedId(int i) {
        feedId = i;
    }
}
