/*
 * Carries the "secret_key" string from a JSON response. The constructor defaults it to "" for when
 * the key is absent, and the setter refuses null.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBKey {

    @SerializedName("secret_key")
    private String secretKey;

    public TBKey() {
        this.secretKey = "";
    }

    public final String getSecretKey() {
        return secretKey;
    }

    public final void setSecretKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        secretKey = str;
    }
}
