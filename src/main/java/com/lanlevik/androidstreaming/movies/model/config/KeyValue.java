/*
 * Pairs a string key with a string value for Gson, both defaulting to empty.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import com.google.gson.annotations.SerializedName;
public final class KeyValue {

    @SerializedName(value = "key")
    private String key = "";

    @SerializedName(value = "value")
    private String value = "";

    /**
     * Assigns both fields and returns this same object, so creation and filling chain: new
     * KeyValue().set("a", "b") gives key a and value b.
     */
    public final KeyValue set(String key, String value) {
        this.key = key;
        this.value = value;
        return this;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
