/*
 * Holds an api_key string, a uid and an expired value as read by Gson under those snake_case keys.
 * The strings default to empty and expired defaults to 0 when a key is absent.
 */
package com.lanlevik.services.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class GoogleApiKey {

    @SerializedName("api_key")
    private String apiKey = "";

    /**
     * Stored as a long with no conversion or unit applied here. Comparing it against a clock is
     * left to callers.
     */
    @SerializedName("expired")
    private long expired;

    @SerializedName("uid")
    private String uid = "";

    public final void setApiKey(String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "<set-?>");
        this.apiKey = apiKey;
    }

    public final void setUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "<set-?>");
        this.uid = uid;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final long getExpired() {
        return this.expired;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setExpired(long expired) {
        this.expired = expired;
    }
}
