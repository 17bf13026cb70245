/*
 * Holds three JSON-mapped strings under the keys finding_nemo, check_sum and adping_url, each with
 * its own default and a plain getter and setter.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.google.gson.annotations.SerializedName;
public final class Security {
    @SerializedName("finding_nemo")
    private String findingNemo = "";
    /**
     * Defaults to the text [] rather than an empty string, so parsing it as a JSON array gives an
     * empty array, not a parse failure, when the key is absent.
     */
    @SerializedName("check_sum")
    private String checkSum = "[]";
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
        this.adPingUrl = adPingUrl;
    }

    public final void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public final void setFindingNemo(String findingNemo) {
        this.findingNemo = findingNemo;
    }
}
