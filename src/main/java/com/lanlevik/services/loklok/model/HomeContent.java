/*
 * Wraps the response's "data" object and starts with an empty HomeData, so getData is non-null
 * when the key is absent.
 */
package com.lanlevik.services.loklok.model;

import com.google.gson.annotations.SerializedName;

public final class HomeContent {
    @SerializedName("data")
    private HomeData data = new HomeData();

    public final HomeData getData() {
        return this.data;
    }

    public final void setData(HomeData data) {
        this.data = data;
    }
}
