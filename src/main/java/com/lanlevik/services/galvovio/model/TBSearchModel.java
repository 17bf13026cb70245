/*
 * Represents one group within a search response, holding the TBMovies found under the "model" key.
 * The constructor starts the list empty, so an absent key still yields an empty list.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBSearchModel {

    @SerializedName("model")
    private java.util.List<TBMovies> models ;

    public TBSearchModel() {
        java.util.List<TBMovies> arrayList = new java.util.ArrayList<>();
        models = arrayList;
    }

    public final java.util.List<TBMovies> getModels() {
        return models;
    }

    public final void setModels(java.util.List<TBMovies> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        models = list;
    }
}
