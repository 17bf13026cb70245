/*
 * Carries a message, a link, a numeric code and an ads string as one Gson-mapped object; the
 * strings default to empty when the JSON omits them.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import com.google.gson.annotations.SerializedName;
public final class Info {

    @SerializedName(value = "msg")
    private String msg = "";

    @SerializedName(value = "url")
    private String url = "";

    /**
     * Because this is a primitive int, a missing key leaves it at 0 rather than null.
     */
    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "ads")
    private String ads = "";

    public final void setAds(String ads) {
        this.ads = ads;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getAds() {
        return ads;
    }

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final String getUrl() {
        return url;
    }

    public final void setCode(int code) {
        this.code = code;
    }

}
