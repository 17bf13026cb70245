/*
 * Wraps the "vUrl" cover field and turns it into a poster string through the client's decryptRsa.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBCovers {

    @SerializedName("vUrl")
    private String vUrl;

    public TBCovers() {
        this.vUrl = "";
    }

    /**
     * Returns "" for an empty vUrl without calling the client, so decryptRsa only ever receives
     * non-empty input. The null check reports the parameter as "tbUtils".
     */
    public final String poster(app.galvovio.GalvoVioClient galvoVioClient) {
        Intrinsics.checkNotNullParameter(galvoVioClient, "tbUtils");
        boolean isEmpty = false;

        if (vUrl.length() == 0) {
            isEmpty = true;
        }
        return isEmpty ? "" : galvoVioClient.decryptRsa(vUrl);
    }

    public final String getVUrl() {
        return vUrl;
    }

    public final void setVUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        vUrl = str;
    }
}
