/*
 * Holds the channel list from a JSON response and extracts one recommendation list from it.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBChannels {

    @SerializedName("channels")
    private java.util.List<TBChannel> channels = new java.util.ArrayList();

    /**
     * Returns the models of a channel titled exactly "You May Also Like" whose list is non-empty.
     * The loop never breaks, so with several matches the last one wins, and with none a new empty
     * list comes back. A match returns the channel's own list object, not a copy.
     */
    public final java.util.List<TBMovies> moreLike() {
        java.util.List<TBMovies> arrayList = new java.util.ArrayList<>();
        for (TBChannel tBChannel : channels) {
            if (Intrinsics.areEqual(tBChannel.getTitle(), "You May Also Like") && !tBChannel.getModels().isEmpty()) {
                arrayList = tBChannel.getModels();
            }
        }
        return arrayList;
    }

    public final java.util.List<TBChannel> getChannels() {
        return channels;
    }

    public final void setChannels(java.util.List<TBChannel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        channels = list;
    }
}
