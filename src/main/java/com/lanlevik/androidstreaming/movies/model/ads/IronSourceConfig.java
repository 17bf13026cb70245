package com.lanlevik.androidstreaming.movies.model.ads;

import serialization.ConfigKey;

/**
 * Single app id for IronSource; the key is "app_id." while the field carries a provider prefix.
 */
public final class IronSourceConfig {

    @ConfigKey("app_id.")
    private String ironsourceAppId = "";

    public final void setIronsourceAppId(String ironsourceAppId) {
        this.ironsourceAppId = ironsourceAppId;
    }

    public final String getIronsourceAppId() {
        return this.ironsourceAppId;
    }
}
