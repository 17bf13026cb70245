/*
 * Holds external player settings read from JSON: a package string, a name string and an integer
 * selector that defaults to 0 when its key is missing.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.google.gson.annotations.SerializedName;
public final class PlayerConfig {
    @SerializedName("external_player_package")
    private String externalPayerPackage = "";
    @SerializedName("external_player_name")
    private String externalPlayerName = "";
    @SerializedName("external_player")
    private int externalPlayer;

    public final String getExternalPayerPackage() {
        return this.externalPayerPackage;
    }

    public final int getExternalPlayer() {
        return this.externalPlayer;
    }

    public final String getExternalPlayerName() {
        return this.externalPlayerName;
    }

    public final void setExternalPayerPackage(String externalPayerPackage) {
        this.externalPayerPackage = externalPayerPackage;
    }

    public final void setExternalPlayer(int externalPlayer) {
        this.externalPlayer = externalPlayer;
    }

    public final void setExternalPlayerName(String externalPlayerName) {
        this.externalPlayerName = externalPlayerName;
    }
}
