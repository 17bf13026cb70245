/*
 * Carries app and device settings plus an API URL read from one JSON object, each exposed as a
 * getter/setter pair with an empty-string or zero default.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
public final class MBConfig {

    @SerializedName("app_version")
    private String appVersion = "";

    /**
     * version is an int while appVersion is a string; they come from separate keys and nothing
     * here relates them.
     */
    @SerializedName("version")
    private int version;

    /**
     * appid and appidstr are likewise independent, one read as a number and the other as text.
     */
    @SerializedName("appid")
    private int appid;

    @SerializedName("device_model")
    private String deviceModel = "";

    @SerializedName("device_name")
    private String deviceName = "";

    @SerializedName("appidstr")
    private String appidstr = "";

    /**
     * apiUrl is "" when the key is missing, so code that builds requests from getApiUrl gets an
     * empty string rather than null in that case.
     */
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

    public final String getDeviceModel() {
        return deviceModel;
    }

    public final String getDeviceName() {
        return deviceName;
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

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
