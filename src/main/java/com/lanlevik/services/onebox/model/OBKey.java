/*
 * Gson model of two strings, key_post and key_stream. Each defaults to empty, so a missing key
 * gives an empty value, not null.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
public final class OBKey {
    @SerializedName("key_post")
    private String keyPost;
    @SerializedName("key_stream")
    private String keyStream;


    public OBKey() {
        this.keyPost = "";
        this.keyStream = "";
    }


    public final void setKeyPost(String value) {
        this.keyPost = value;
    }

    public final void setKeyStream(String value) {
        this.keyStream = value;
    }


    public final String getKeyPost() {
        return this.keyPost;
    }


    public final String getKeyStream() {
        return this.keyStream;
    }
}
