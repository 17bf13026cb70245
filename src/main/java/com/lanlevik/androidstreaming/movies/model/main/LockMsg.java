/*
 * Reads a lock flag, a url and a message from JSON. Lock defaults to false, while url and msg keep
 * their built-in texts when their keys are absent, so a caller showing the message has text unless
 * the JSON or a setter replaces it with null.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.google.gson.annotations.SerializedName;
public final class LockMsg {
    @SerializedName("lock")
    private boolean lock;
    @SerializedName("url")
    private String url = "https://app-releases.example/release/";
    @SerializedName("msg")
    private String msg = "This app has deprecated and no longer support, please install new app";

    public final boolean getLock() {
        return this.lock;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setLock(boolean lock) {
        this.lock = lock;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
