/*
 * Same shape as GoogleApiKey, but with an "auth" string in place of "api_key", plus "expired" and
 * "uid". The strings default to empty and expired to 0.
 */
package com.lanlevik.services.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class GoogleAuth {

    @SerializedName("auth")
    private String auth = "";

    @SerializedName("expired")
    private long expired;

    @SerializedName("uid")
    private String uid = "";

    /**
     * Reference setters check for null through Intrinsics.checkNotNullParameter first. setExpired
     * takes a primitive and needs no check.
     */
    public final void setAuth(String auth) {
        Intrinsics.checkNotNullParameter(auth, "<set-?>");
        this.auth = auth;
    }

    public final void setUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "<set-?>");
        this.uid = uid;
    }

    public final String getAuth() {
        return this.auth;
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
