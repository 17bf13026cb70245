/*
 * Message payload that Gson reads, with NotifData sections under "app_promote", "app_update",
 * "chd" and "info" plus an integer "app_version". The sections default to null and are only set
 * when their key is present, so callers must check each one before use. appVersion is a primitive
 * and reads 0 when the key is missing. Gson also leaves a primitive unchanged when the JSON gives
 * null.
 */
package com.lanlevik.androidstreaming.movies.model.notification;

import com.google.gson.annotations.SerializedName;

public final class FirebaseMsg {
    @SerializedName("app_promote")
    private NotifData appPromote;
    @SerializedName("app_update")
    private NotifData appUpdate;
    @SerializedName("app_version")
    private int appVersion;
    @SerializedName("chd")
    private NotifData chd;
    @SerializedName("info")
    private NotifData info;

    public final NotifData getAppPromote() {
        return appPromote;
    }

    public final NotifData getAppUpdate() {
        return appUpdate;
    }

    public final int getAppVersion() {
        return appVersion;
    }

    public final NotifData getChd() {
        return chd;
    }

    public final NotifData getInfo() {
        return info;
    }

    public final void setAppPromote(NotifData appPromote) {
        this.appPromote = appPromote;
    }

    public final void setAppUpdate(NotifData appUpdate) {
        this.appUpdate = appUpdate;
    }

    public final void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public final void setChd(NotifData chd) {
        this.chd = chd;
    }

    public final void setInfo(NotifData info) {
        this.info = info;
    }
}
