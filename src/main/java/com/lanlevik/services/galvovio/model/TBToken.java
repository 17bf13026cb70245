/*
 * Gson model of the token answer with plain getters and setters. accessToken starts as "", so a
 * missing key gives an empty token rather than null, and expiresAt is a primitive long.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;

/**
 * Access token answer; expiresAt is in milliseconds since the epoch, 0 when absent.
 */
public final class TBToken {
    @SerializedName("accessToken")
    private String accessToken = "";

    @SerializedName("expiresAt")
    private long expiresAt;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
