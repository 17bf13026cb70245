/*
 * Holds search results as a list of TBSearchModel groups read from the "model" key, each group
 * holding TBMovies. The list starts empty in the constructor, and the setter rejects null.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBSearch {

    @SerializedName("model")
    private java.util.List<TBSearchModel> models;

    public TBSearch() {
        java.util.List<TBSearchModel> arrayList = new java.util.ArrayList<>();
        models = arrayList;
    }

    public final java.util.List<TBSearchModel> getModels() {
        return models;
    }

    public final void setModels(java.util.List<TBSearchModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        models = list;
    }
}
