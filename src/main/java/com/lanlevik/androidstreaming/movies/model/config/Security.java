/*
 * Holds three strings that Gson reads from JSON, each with a non-null default. The setters reject
 * null through Intrinsics.checkNotNullParameter.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class Security {

    @SerializedName("finding_nemo")
    private String findingNemo = "";
    /**
     * Starts as the two-character text "[]" rather than "". The value is kept as a raw string and
     * is not parsed into a list here.
     */
    @SerializedName("check_sum")
    private String checkSum = "[]";
    /**
     * Uses the same JSON key, adping_url, as Config's adpingUrl field.
     */
    @SerializedName("adping_url")
    private String adPingUrl = "";

    public final String getAdPingUrl() {
        return this.adPingUrl;
    }

    public final String getCheckSum() {
        return this.checkSum;
    }

    public final String getFindingNemo() {
        return this.findingNemo;
    }

    public final void setAdPingUrl(String adPingUrl) {
        Intrinsics.checkNotNullParameter(adPingUrl, "<set-?>");
        this.adPingUrl = adPingUrl;
    }

    public final void setCheckSum(String checkSum) {
        Intrinsics.checkNotNullParameter(checkSum, "<set-?>");
        this.checkSum = checkSum;
    }

    public final void setFindingNemo(String findingNemo) {
        Intrinsics.checkNotNullParameter(findingNemo, "<set-?>");
        this.findingNemo = findingNemo;
    }
}
