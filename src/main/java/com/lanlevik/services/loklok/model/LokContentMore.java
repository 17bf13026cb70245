/*
 * Gson model of a compact content entry from the "content" array, with id, domain type, image,
 * name and release time. lokContent turns it into a LokContent.
 */
package com.lanlevik.services.loklok.model;

import com.google.gson.annotations.SerializedName;

public final class LokContentMore {
    @SerializedName("contentId")
    private int contentId;
    @SerializedName("domainType")
    private int domainType;
    @SerializedName("image")
    private String image = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("releaseTime")
    private int releaseTime;

    /**
     * Copies contentId into id, image into poster, domainType into category, releaseTime into year
     * and name into title. Every other LokContent field keeps its default, so contentId stays 0,
     * while category is always overwritten and never stays -1. Example: contentId 42, name "X" and
     * releaseTime 15 give getId 42, getTitle "X", getYear 15 and getContentId 0.
     */
    public final LokContent lokContent() {
        LokContent lokContent = new LokContent();
        lokContent.setId(this.contentId);
        lokContent.setPoster(this.image);
        lokContent.setCategory(this.domainType);
        lokContent.setYear(this.releaseTime);
        lokContent.setTitle(this.name);
        return lokContent;
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final int getDomainType() {
        return this.domainType;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final int getReleaseTime() {
        return this.releaseTime;
    }

    public final void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public final void setDomainType(int domainType) {
        this.domainType = domainType;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }
}
