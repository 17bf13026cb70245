/*
 * Carries a key, an iv, an algorithm name, a model string and three boolean flags, read from JSON
 * by Gson under the keys named in each @SerializedName. Strings default to empty and flags to
 * false, so a key absent from the JSON yields those values. Nothing here validates the strings or
 * applies them.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.google.gson.annotations.SerializedName;
public final class DeCipher {
    @SerializedName("key")
    private String key = "";
    @SerializedName("iv")
    private String iv = "";
    @SerializedName("algo")
    private String algo = "";
    /**
     * Each flag is independent of the others. The getters use the get prefix rather than is, so a
     * caller reads getUseData64 for use_data64.
     */
    @SerializedName("use_data64")
    private boolean useData64;
    @SerializedName("use_key64")
    private boolean useKey64;
    @SerializedName("use_iv64")
    private boolean useIv64;
    @SerializedName("model")
    private String model = "";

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
