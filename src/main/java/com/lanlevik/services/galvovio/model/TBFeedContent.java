/*
 * Holds the TBMovies list found under the JSON key "entities". The list starts empty, so a
 * response without that key gives an empty list rather than null.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBFeedContent {

    @SerializedName("entities")
    private java.util.List<TBMovies> entities = new java.util.ArrayList();

    public final java.util.List<TBMovies> getEntities() {
        return entities;
    }

    public final void setEntities(java.util.List<TBMovies> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        entities = list;
    }
}
