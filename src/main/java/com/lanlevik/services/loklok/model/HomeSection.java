/*
 * Gson model of one recommended section: an integer id and refId, a name, a type string and its
 * list of LokContent items. Fields start at 0, "" or an empty list. A section whose JSON lacks its
 * id, name or type therefore fails the filter in HomeData.listHomeSection instead of throwing.
 */
package com.lanlevik.services.loklok.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class HomeSection {
    @SerializedName("homeSectionId")
    private int homeSectionId = 0;
    @SerializedName("homeSectionName")
    private String homeSectionName = "";
    @SerializedName("homeSectionType")
    private String homeSectionType = "";
    /**
     * Holds the section's items as full LokContent objects and starts empty, not null.
     */
    @SerializedName("recommendContentVOList")
    private List<LokContent> recommendContentVOList = new ArrayList();
    @SerializedName("refId")
    private int refId = 0;

    public final int getHomeSectionId() {
        return this.homeSectionId;
    }

    public final String getHomeSectionName() {
        return this.homeSectionName;
    }

    public final String getHomeSectionType() {
        return this.homeSectionType;
    }

    public final List<LokContent> getRecommendContentVOList() {
        return this.recommendContentVOList;
    }

    public final int getRefId() {
        return this.refId;
    }

    public final void setHomeSectionId(int homeSectionId) {
        this.homeSectionId = homeSectionId;
    }

    public final void setHomeSectionName(String homeSectionName) {
        this.homeSectionName = homeSectionName;
    }

    public final void setHomeSectionType(String homeSectionType) {
        this.homeSectionType = homeSectionType;
    }

    public final void setRecommendContentVOList(List<LokContent> recommendContentVOList) {
        this.recommendContentVOList = recommendContentVOList;
    }

    public final void setRefId(int refId) {
        this.refId = refId;
    }
}
