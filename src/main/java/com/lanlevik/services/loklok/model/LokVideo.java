/*
 * Describes one entry of an episode's definitionList with three strings read from "code",
 * "description" and "fullDescription". Each string is empty when its key is absent, and nothing
 * here ties the three together.
 */
package com.lanlevik.services.loklok.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class LokVideo {

    @SerializedName("code")
    private String code = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("fullDescription")
    private String fullDescription = "";

    /**
     * The setters check their argument with Intrinsics.checkNotNullParameter before storing it.
     * Values parsed by Gson are written straight into the fields instead.
     */
    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setFullDescription(String fullDescription) {
        Intrinsics.checkNotNullParameter(fullDescription, "<set-?>");
        this.fullDescription = fullDescription;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFullDescription() {
        return this.fullDescription;
    }
}
