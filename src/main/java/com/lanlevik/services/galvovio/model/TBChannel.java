/*
 * Holds one titled group of TBMovies parsed by Gson; TBChannels picks a group by comparing its
 * title.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBChannel {

    @SerializedName("title")
    private String title = "";

    /**
     * Starts as an empty list, so a channel without a "model" key still yields an empty list
     * rather than null, and setModels refuses null.
     */
    @SerializedName("model")
    private java.util.List<TBMovies> models = new java.util.ArrayList();

    public final java.util.List<TBMovies> getModels() {
        return models;
    }

    public final String getTitle() {
        return title;
    }

    public final void setModels(java.util.List<TBMovies> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        models = list;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }
}
