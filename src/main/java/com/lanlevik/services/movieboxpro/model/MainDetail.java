/*
 * Unwraps a JSON response whose data key holds a Detail, which starts as a new Detail instance.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
public final class MainDetail {

    @SerializedName("data")
    private Detail detail = new Detail();

    public final Detail getDetail() {
        return detail;
    }

    public final void setDetail(Detail detail) {
        this.detail = detail;
    }
}
