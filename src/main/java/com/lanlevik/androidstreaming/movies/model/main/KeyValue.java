/*
 * Pairs a key string with a value string, both empty by default and mapped to the JSON keys key
 * and value.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.google.gson.annotations.SerializedName;
public final class KeyValue {
    @SerializedName("key")
    private String key = "";
    @SerializedName("value")
    private String value = "";

    /**
     * Sets both fields and returns this, so a pair can be built in one expression such as new
     * KeyValue().set("a", "b").
     */
    public final KeyValue set(String key, String value) {
        this.key = key;
        this.value = value;
        return this;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
