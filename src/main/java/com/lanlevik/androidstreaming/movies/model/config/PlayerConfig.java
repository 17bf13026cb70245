/*
 * Holds three values about an external player that Gson reads from JSON: an int version and two
 * strings that start as "".
 */
package com.lanlevik.androidstreaming.movies.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class PlayerConfig {

    /**
     * This is a primitive int, so a missing key or a JSON null leaves it at 0. A caller cannot
     * tell an absent version from a version of 0.
     */
    @SerializedName("external_player_version")
    private int externalPlayerVersion;
    /**
     * The annotation fixes the JSON key, so the field and accessor names can differ from it
     * without changing what is parsed.
     */
    @SerializedName("external_player_package")
    private String externalPayerPackage = "";
    @SerializedName("external_player_name")
    private String externalPlayerName = "";

    public final String getExternalPayerPackage() {
        return externalPayerPackage;
    }

    public final String getExternalPlayerName() {
        return externalPlayerName;
    }

    public final int getExternalPlayerVersion() {
        return externalPlayerVersion;
    }

    public final void setExternalPayerPackage(String externalPayerPackage) {
        Intrinsics.checkNotNullParameter(externalPayerPackage, "<set-?>");
        this.externalPayerPackage = externalPayerPackage;
    }

    public final void setExternalPlayerName(String externalPlayerName) {
        Intrinsics.checkNotNullParameter(externalPlayerName, "<set-?>");
        this.externalPlayerName = externalPlayerName;
    }

    public final void setExternalPlayerVersion(int externalPlayerVersion) {
        this.externalPlayerVersion = externalPlayerVersion;
    }
}
