/*
 * Holds three strings, app_key, verify and encrypt_data, each starting empty. Every setter checks
 * its argument with Intrinsics.checkNotNullParameter before storing it. Without SerializedName
 * annotations, Gson would use these field names unchanged as keys.
 */
package com.lanlevik.services.movieboxpro.model;

import runtime.Intrinsics;

public final class DataSub {

    private String app_key = "";

    private String verify = "";

    private String encrypt_data = "";

    public final void setApp_key(String app_key) {
        Intrinsics.checkNotNullParameter(app_key, "<set-?>");
        this.app_key = app_key;
    }

    public final void setEncrypt_data(String encrypt_data) {
        Intrinsics.checkNotNullParameter(encrypt_data, "<set-?>");
        this.encrypt_data = encrypt_data;
    }

    public final void setVerify(String verify) {
        Intrinsics.checkNotNullParameter(verify, "<set-?>");
        this.verify = verify;
    }

    public final String getApp_key() {
        return this.app_key;
    }

    public final String getEncrypt_data() {
        return this.encrypt_data;
    }

    public final String getVerify() {
        return this.verify;
    }
}
