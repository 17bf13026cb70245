/*
 * Groups an MBID and an MBKey read from the mbid and cipher keys; both start as fresh empty
 * instances, so getMbid and getCipher return an object even when the JSON omits them.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
public final class MBCore {

    @SerializedName("mbid")
    private MBID mbid = new MBID();

    @SerializedName("cipher")
    private MBKey cipher = new MBKey();

    public final MBKey getCipher() {
        return cipher;
    }

    public final MBID getMbid() {
        return mbid;
    }

    public final void setCipher(MBKey cipher) {
        this.cipher = cipher;
    }

    public final void setMbid(MBID mbid) {
        this.mbid = mbid;
    }
}
