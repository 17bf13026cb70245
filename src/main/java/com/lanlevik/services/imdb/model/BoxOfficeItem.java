/*
 * Gson model of one entry in a BoxOfficeGross list: a name field for each kind of entry and the
 * amount as a GrossEarnings.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * One box-office figure for an area or a region; total is null when absent.
 */
public final class BoxOfficeItem {
    /**
     * Each name is null when its key is absent, so callers read whichever of areaName and
     * regionName is set.
     */
    @SerializedName("areaName")
    private String areaName;

    @SerializedName("regionName")
    private String regionName;

    @SerializedName("total")
    private GrossEarnings total;

    public final String getAreaName() {
        return this.areaName;
    }

    public final String getRegionName() {
        return this.regionName;
    }

    public final GrossEarnings getTotal() {
        return this.total;
    }

    public final void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public final void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public final void setTotal(GrossEarnings total) {
        this.total = total;
    }
}
