/*
 * Gson model of a drama type with four string fields: code, dramaName, dramaType and name. Each
 * defaults to the empty string, so a missing key reads as "" rather than null. LokContent holds
 * two instances of this class, one per JSON key. The accessors only store and return values.
 */
package com.lanlevik.services.loklok.model;

import com.google.gson.annotations.SerializedName;

public final class DramaTypeVo {
    @SerializedName("code")
    private String code = "";
    @SerializedName("dramaName")
    private String dramaName = "";
    @SerializedName("dramaType")
    private String dramaType = "";
    @SerializedName("name")
    private String name = "";

    public final String getCode() {
        return this.code;
    }

    public final String getDramaName() {
        return this.dramaName;
    }

    public final String getDramaType() {
        return this.dramaType;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public final void setDramaType(String dramaType) {
        this.dramaType = dramaType;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
