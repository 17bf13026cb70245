package com.lanlevik.androidstreaming.movies.model.main;

import w9.JsonField;

/**
 * Values read from JSON.
 */
public final class Security {
    @JsonField("finding_nemo")
    private String findingNemo = "";
    @JsonField("check_sum")
    private String checkSum = "[]";
    @JsonField("adping_url")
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
