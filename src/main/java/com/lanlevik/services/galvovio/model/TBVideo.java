/*
 * Gson model of a stream entry. The url is kept as received and decrypted again on each
 * url(client) call, while type is plain text and needs no client.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One stream entry of a title; url is encrypted and read through url(client). Only
 * entries of type "URL" are playable.
 */
public final class TBVideo {
    @SerializedName("url")
    private String url = "";

    @SerializedName("type")
    private String type = "";

    public final String getUrl() {
        return this.url;
    }

    public final String getType() {
        return this.type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Returns "" for an empty url without calling the client, otherwise the url the client
     * decrypts from it.
     */
    public final String url(app.galvovio.GalvoVioClient galvoVioClient) {
        Intrinsics.checkNotNullParameter(galvoVioClient, "tbUtils");
        // The null check runs before the empty test, so a null client throws even for an empty
        // url, with tbUtils in the message.
        return url.length() == 0 ? "" : galvoVioClient.decryptRsa(url);
    }
}
