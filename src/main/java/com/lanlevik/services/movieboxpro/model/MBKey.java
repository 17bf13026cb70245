package com.lanlevik.services.movieboxpro.model;

import g7.b_2;

/**
 * Holds app_key, key and iv as plain strings. Each one is empty when its key is absent.
 */
public final class MBKey {

    @b_2("app_key")
    private String appKey = "";

    @b_2("key")
    private String key = "";

    @b_2("iv")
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
