/*
 * Wrapper whose "data" key carries one Detail. The constructor pre-builds an empty Detail, so
 * getDetail is non-null when the key is absent.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
public final class DataDetail {
    @SerializedName("data")
    private Detail detail;


    public DataDetail() {
        Detail detail = new Detail();
        this.detail = detail;
    }


    public final void setDetail(Detail value) {
        this.detail = value;
    }


    public final Detail getDetail() {
        return this.detail;
    }
}
