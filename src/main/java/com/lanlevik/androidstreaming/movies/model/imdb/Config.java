/*
 * Holds three string settings bound by Gson to "app_key", "auth_url" and "api_version", each
 * defaulting to "" when the key is absent; ImdbConfig keeps one instance under "config".
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Config {
    @SerializedName("app_key")
    private String appKey = "";
    @SerializedName("auth_url")
    private String authUrl = "";
    @SerializedName("api_version")
    private String apiVersion = "";

    /**
     * A null argument makes the Kotlin check throw a NullPointerException and leaves the field
     * unchanged.
     */
    public final void setApiVersion(String apiVersion) {
        Intrinsics.checkNotNullParameter(apiVersion, "<set-?>");
        this.apiVersion = apiVersion;
    }

    public final void setAppKey(String appKey) {
        Intrinsics.checkNotNullParameter(appKey, "<set-?>");
        this.appKey = appKey;
    }

    public final void setAuthUrl(String authUrl) {
        Intrinsics.checkNotNullParameter(authUrl, "<set-?>");
        this.authUrl = authUrl;
    }

    public final String getApiVersion() {
        return apiVersion;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getAuthUrl() {
        return authUrl;
    }
}
