/*
 * Gson model of a subtitle track. The stored url is kept as received and decrypted only when
 * url(client) is called, so each call asks the client again.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One subtitle track of a title; url is encrypted and read through url(client), label is
 * its language.
 */
public final class TBTrack {
    @SerializedName("url")
    private String url = "";

    @SerializedName("label")
    private String label = "";

    public final String getUrl() {
        return this.url;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns "" for an empty url without calling the client, otherwise the url the client
     * decrypts from it.
     */
    public final String url(app.galvovio.GalvoVioClient galvoVioClient) {
        // The client is checked first, so a null client throws even when url is empty, and the
        // exception message names tbUtils.
        Intrinsics.checkNotNullParameter(galvoVioClient, "tbUtils");
        return url.length() == 0 ? "" : galvoVioClient.decryptRsa(url);
    }
}
