package com.lanlevik.services.model;

import com.google.gson.annotations.SerializedName;
public final class ServicesConfig {
    @SerializedName("uid")
    private String uid;
    @SerializedName("config")
    private String config;

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(final String str) {
        this.uid = str;
    }

    public final String getConfig() {
        return this.config;
    }

    public final void setConfig(final String str) {
        this.config = str;
    }

    public ServicesConfig() {
        super();
        this.uid = "";
        this.config = "";
    }
}
