/*
 * Describes one browsable page from the config: a numeric id, a uid, a name, and lists of KeyValue
 * entries for genres and sort orders. uid and genres get their defaults in the constructor, while
 * name and sortOrders get theirs at declaration. Both paths run on construction, so a JSON that
 * omits a key leaves "" or an empty list in place.
 */
package com.lanlevik.services.galvovio.model;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBPage {

    /**
     * A primitive int, so it reads 0 when the JSON lacks "id".
     */
    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("genres")
    private java.util.List<KeyValue> genres;

    @SerializedName("name")
    private String name = "";

    @SerializedName("sort_orders")
    private java.util.List<KeyValue> sortOrders = new java.util.ArrayList();

    /**
     * Splitting the defaults between this constructor and the field initializers has no effect on
     * the result, since both run before the object is used.
     */
    public TBPage() {
        this.uid = "";
        java.util.List<KeyValue> arrayList = new java.util.ArrayList<>();
        genres = arrayList;
    }

    public final java.util.List<KeyValue> getGenres() {
        return genres;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final java.util.List<KeyValue> getSortOrders() {
        return sortOrders;
    }

    public final String getUid() {
        return uid;
    }

    public final void setGenres(java.util.List<KeyValue> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        genres = list;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        name = str;
    }

    public final void setSortOrders(java.util.List<KeyValue> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        sortOrders = list;
    }

    public final void setUid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        uid = str;
    }
}
