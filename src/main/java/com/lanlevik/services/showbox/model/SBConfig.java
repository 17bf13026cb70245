/*
 * Holds app settings that Gson reads from JSON: an app version string, a numeric and a string app
 * id, a numeric version and an API URL, each under the key in its @SerializedName.
 */
package com.lanlevik.services.showbox.model;

import com.google.gson.annotations.SerializedName;

public final class SBConfig {
    @SerializedName("app_version")
    private String appVersion = "";
    @SerializedName("appid")
    private int appid;
    @SerializedName("appidstr")
    private String appidstr = "";
    @SerializedName("version")
    private int version;
    @SerializedName("api_url")
    private String apiUrl = "";

    public final String getApiUrl() {
        return apiUrl;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final int getAppid() {
        return appid;
    }

    public final String getAppidstr() {
        return appidstr;
    }

    public final int getVersion() {
        return version;
    }

    public final void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setAppid(int appid) {
        this.appid = appid;
    }

    public final void setAppidstr(String appidstr) {
        this.appidstr = appidstr;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
