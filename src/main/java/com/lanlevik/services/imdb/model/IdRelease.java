/*
 * Gson-mapped id holder whose id starts as an empty string, so getId returns "" rather than null
 * when the key is absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class IdRelease {

    @SerializedName("id")
    private String id = "";

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
