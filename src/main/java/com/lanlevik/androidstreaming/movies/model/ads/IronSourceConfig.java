/*
 * Gson model wrapping one IronSource app identifier read from the key "app_id.", which stays empty
 * until the JSON or the setter supplies one.
 */
package com.lanlevik.androidstreaming.movies.model.ads;

import com.google.gson.annotations.SerializedName;
public final class IronSourceConfig {

    @SerializedName("app_id.")
    private String ironsourceAppId = "";

    public final void setIronsourceAppId(String ironsourceAppId) {
        this.ironsourceAppId = ironsourceAppId;
    }

    public final String getIronsourceAppId() {
        return this.ironsourceAppId;
    }
}
