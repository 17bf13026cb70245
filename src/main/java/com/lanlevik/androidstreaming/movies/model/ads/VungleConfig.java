/*
 * Gson model for the Vungle app, banner and interstitial identifiers, each defaulting to an empty
 * string when its key is missing.
 */
package com.lanlevik.androidstreaming.movies.model.ads;

import com.google.gson.annotations.SerializedName;
public final class VungleConfig {

    @SerializedName("app_id.")
    private String vungleAppId = "";

    /**
     * The JSON keys here differ from the field names: "banner." and "interestitial.", spelled as
     * shown. Renaming a field leaves parsing unchanged, but editing a key string changes what gets
     * read.
     */
    @SerializedName("banner.")
    private String vungleBannerId = "";

    @SerializedName("interestitial.")
    private String vungleInterstitialId = "";

    public final void setVungleAppId(String vungleAppId) {
        this.vungleAppId = vungleAppId;
    }

    public final void setVungleBannerId(String vungleBannerId) {
        this.vungleBannerId = vungleBannerId;
    }

    public final void setVungleInterstitialId(String vungleInterstitialId) {
        this.vungleInterstitialId = vungleInterstitialId;
    }

    public final String getVungleAppId() {
        return this.vungleAppId;
    }

    public final String getVungleBannerId() {
        return this.vungleBannerId;
    }

    public final String getVungleInterstitialId() {
        return this.vungleInterstitialId;
    }
}
