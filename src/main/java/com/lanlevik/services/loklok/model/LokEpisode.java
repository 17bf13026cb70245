/*
 * Holds one episode as Gson reads it: its id, number and name, the LokVideo entries from
 * "definitionList" and the LokSubtitle entries from "subtitlingList". The lists and the name start
 * as empty values, so a reply missing those keys leaves them empty rather than null.
 */
package com.lanlevik.services.loklok.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class LokEpisode {

    @SerializedName("definitionList")
    private List<LokVideo> definitionList = new ArrayList();

    /**
     * The JSON key is "seriesNo" while the field and its accessors use epNo. The field can be
     * renamed freely, but the annotation must keep matching the JSON.
     */
    @SerializedName("seriesNo")
    private int epNo;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("subtitlingList")
    private List<LokSubtitle> subtitlingList = new ArrayList();

    /**
     * Setters for reference fields pass the value to Intrinsics.checkNotNullParameter before
     * storing it. Gson fills fields by reflection and does not go through these checks.
     */
    public final void setDefinitionList(List<LokVideo> definitionList) {
        Intrinsics.checkNotNullParameter(definitionList, "<set-?>");
        this.definitionList = definitionList;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSubtitlingList(List<LokSubtitle> subtitlingList) {
        Intrinsics.checkNotNullParameter(subtitlingList, "<set-?>");
        this.subtitlingList = subtitlingList;
    }

    public final List<LokVideo> getDefinitionList() {
        return this.definitionList;
    }

    public final int getEpNo() {
        return this.epNo;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<LokSubtitle> getSubtitlingList() {
        return this.subtitlingList;
    }

    public final void setEpNo(int epNo) {
        this.epNo = epNo;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
