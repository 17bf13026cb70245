/*
 * Holds three strings read from the app_key, key and iv JSON keys, each defaulting to an empty
 * string; the class only stores them and neither checks nor transforms their contents.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
public final class MBKey {

    @SerializedName("app_key")
    private String appKey = "";

    @SerializedName("key")
    private String key = "";

    @SerializedName("iv")
    private String iv = "";

    public final String getAppKey() {
        return appKey;
    }

    public final String getIv() {
        return iv;
    }

    public final String getKey() {
        return key;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final void setIv(String iv) {
        this.iv = iv;
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
