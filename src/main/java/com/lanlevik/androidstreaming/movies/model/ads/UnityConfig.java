/*
 * Gson model for the Unity app, banner and interstitial identifiers. Each key ends in a dot and
 * each field starts as an empty string.
 */
package com.lanlevik.androidstreaming.movies.model.ads;

import com.google.gson.annotations.SerializedName;
public final class UnityConfig {

    /**
     * IronSourceConfig and VungleConfig use the same "app_id." key. Which class receives the value
     * depends on which object under AdConfig the key sits in.
     */
    @SerializedName("app_id.")
    private String unityAppId = "";

    @SerializedName("banner_id.")
    private String unityBannerId = "";

    @SerializedName("interstitial_id.")
    private String unityInterstitialId = "";

    public final void setUnityAppId(String unityAppId) {
        this.unityAppId = unityAppId;
    }

    public final void setUnityBannerId(String unityBannerId) {
        this.unityBannerId = unityBannerId;
    }

    public final void setUnityInterstitialId(String unityInterstitialId) {
        this.unityInterstitialId = unityInterstitialId;
    }

    public final String getUnityAppId() {
        return this.unityAppId;
    }

    public final String getUnityBannerId() {
        return this.unityBannerId;
    }

    public final String getUnityInterstitialId() {
        return this.unityInterstitialId;
    }
}
