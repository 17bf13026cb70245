package com.lanlevik.services.movieboxpro.model;

import g7.b_2;

/**
 * Two id strings, each defaulting to empty when its key is missing.
 */
public final class MBID {

    @b_2("uid")
    private String uid = "";

    @b_2("open_udid")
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
