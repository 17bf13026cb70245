/*
 * Holds two identifier strings read from the uid and open_udid keys, each starting empty and
 * replaced whole by its setter.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
public final class MBID {

    @SerializedName("uid")
    private String uid = "";

    @SerializedName("open_udid")
    private String openUdid = "";

    public final String getOpenUdid() {
        return openUdid;
    }

    public final String getUid() {
        return uid;
    }

    public final void setOpenUdid(String openUdid) {
        this.openUdid = openUdid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
