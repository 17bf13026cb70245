/*
 * Holds a lock flag, a link and a message that Gson reads from JSON. The link and message start
 * with non-empty defaults, so a payload that carries only "lock": true still yields a message and
 * a link.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class LockMsg {

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("lock")
    private boolean lock;
    @SerializedName("url")
    private String url = "https://app.example";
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

    /**
     * Throws through Intrinsics.checkNotNullParameter on null, so msg and url stay non-null when
     * set this way.
     */
    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
