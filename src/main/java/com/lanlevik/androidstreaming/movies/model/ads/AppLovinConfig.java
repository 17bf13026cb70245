/*
 * Gson model for three AppLovin identifiers, each read from a key that ends in a dot and each
 * defaulting to an empty string.
 */
package com.lanlevik.androidstreaming.movies.model.ads;

import com.google.gson.annotations.SerializedName;
public final class AppLovinConfig {

    /**
     * An empty string, not null, marks an identifier the JSON did not supply. Length or isEmpty
     * checks then work without a null guard, unless a setter has stored null.
     */
    @SerializedName("banner_id.")
    private String bannerId = "";

    @SerializedName("interstitial_id.")
    private String interstitialId = "";

    @SerializedName("app_open_id.")
    private String appOpenId = "";

    public final void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }

    public final void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public final void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public final String getAppOpenId() {
        return this.appOpenId;
    }

    public final String getBannerId() {
        return this.bannerId;
    }

    public final String getInterstitialId() {
        return this.interstitialId;
    }
}
