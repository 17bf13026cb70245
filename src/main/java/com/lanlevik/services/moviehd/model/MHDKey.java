/*
 * Gson model of four strings: an app key and iv pair and a player key and iv pair, read from
 * app_key, app_iv, player_key and player_iv.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
public final class MHDKey {
    @SerializedName("player_iv")
    private String playerIv;
    @SerializedName("player_key")
    private String playerKey;
    @SerializedName("app_iv")
    private String appIv;
    @SerializedName("app_key")
    private String appKey;


    /**
     * All four default to empty strings, so a reply missing any of them yields an empty value
     * rather than null.
     */
    public MHDKey() {
        this.appKey = "";
        this.appIv = "";
        this.playerKey = "";
        this.playerIv = "";
    }


    public final void setAppIv(String value) {
        this.appIv = value;
    }

    public final void setAppKey(String value) {
        this.appKey = value;

    }

    public final void setPlayerIv(String value) {
        this.playerIv = value;

    }

    public final void setPlayerKey(String value) {
        this.playerKey = value;

    }


    public final String getAppIv() {
        return this.appIv;
    }


    public final String getAppKey() {
        return this.appKey;
    }


    public final String getPlayerIv() {
        return this.playerIv;
    }


    public final String getPlayerKey() {
        return this.playerKey;
    }
}
