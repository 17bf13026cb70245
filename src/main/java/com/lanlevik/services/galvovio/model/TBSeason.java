/*
 * Gson model of a season, read and written through getters and setters. Both fields start as "",
 * so a key missing from the JSON leaves "" rather than null.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;

/**
 * One season of a series; an empty ssId marks a season that was never loaded.
 */
public final class TBSeason {
    @SerializedName("ssId")
    private String ssId = "";

    @SerializedName("ssName")
    private String ssName = "";

    public final String getSsId() {
        return this.ssId;
    }

    public final String getSsName() {
        return this.ssName;
    }

    public final void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public final void setSsName(String ssName) {
        this.ssName = ssName;
    }
}
