/*
 * Holds four strings that Gson reads from keys equal to their field names. Unlike the
 * configuration models, the fields have no defaults and the setters do no null checks, so any
 * getter can return null. Because the annotations fix the keys, a field can be renamed without its
 * annotation and parsing keeps working.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class ImdbToken {
    @SerializedName("accessKeyId")
    private String accessKeyId;
    /**
     * Kept exactly as received, as a String; nothing here parses it into a time.
     */
    @SerializedName("expirationTimeStamp")
    private String expirationTimeStamp;
    @SerializedName("secretAccessKey")
    private String secretAccessKey;
    @SerializedName("sessionToken")
    private String sessionToken;

    public final String getAccessKeyId() {
        return accessKeyId;
    }

    public final String getExpirationTimeStamp() {
        return expirationTimeStamp;
    }

    public final String getSecretAccessKey() {
        return secretAccessKey;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public final void setExpirationTimeStamp(String expirationTimeStamp) {
        this.expirationTimeStamp = expirationTimeStamp;
    }

    public final void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
