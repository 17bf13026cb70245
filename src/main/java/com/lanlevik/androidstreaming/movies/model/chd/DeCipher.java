/*
 * Gson model of a cipher setting: key, iv, algo and model strings, plus three boolean flags named
 * use_data64, use_key64 and use_iv64. The strings default to empty and the flags to false, so a
 * JSON object that lacks a field yields those values. The getters and setters only read and write
 * fields and apply no logic.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import com.google.gson.annotations.SerializedName;
public final class DeCipher {

    /**
     * The three flags are primitive booleans, so an absent key reads as false, never null, and
     * cannot be told apart from an explicit false.
     */
    @SerializedName("use_data64")
    private boolean useData64;

    @SerializedName("key")
    private String key = "";

    @SerializedName("iv")
    private String iv = "";

    @SerializedName("use_iv64")
    private boolean useIv64;

    @SerializedName("algo")
    private String algo = "";

    @SerializedName("model")
    private String model = "";

    @SerializedName("use_key64")
    private boolean useKey64;

    public final void setAlgo(String algo) {
        this.algo = algo;
    }

    public final void setIv(String iv) {
        this.iv = iv;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getAlgo() {
        return this.algo;
    }

    public final String getIv() {
        return this.iv;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getModel() {
        return this.model;
    }

    public final boolean getUseData64() {
        return this.useData64;
    }

    public final boolean getUseIv64() {
        return this.useIv64;
    }

    public final boolean getUseKey64() {
        return this.useKey64;
    }

    public final void setUseData64(boolean useData64) {
        this.useData64 = useData64;
    }

    public final void setUseIv64(boolean useIv64) {
        this.useIv64 = useIv64;
    }

    public final void setUseKey64(boolean useKey64) {
        this.useKey64 = useKey64;
    }
}
