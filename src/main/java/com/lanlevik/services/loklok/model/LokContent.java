/*
 * Gson model of one content item used in content lists, section lists and search results: ids,
 * names, image URLs, drama-type info, release fields and a display color. It is also built by hand
 * in LokContentMore.lokContent, which fills only id, poster, category, year and title. Every other
 * field stays at the default set here. The accessors only store and return values.
 */
package com.lanlevik.services.loklok.model;

import com.google.gson.annotations.SerializedName;

import util.ColorGenerator;

public final class LokContent {
    @SerializedName("category")
    private int category = -1;
    /**
     * Has no SerializedName. Each time an instance is constructed, whether by Gson or by
     * lokContent, it gets ColorGenerator.next(), narrowed to int.
     */
    private int color = (int) ColorGenerator.next();
    @SerializedName("contentId")
    private int contentId;
    @SerializedName("contentType")
    private String contentType = "";
    @SerializedName("coverVerticalUrl")
    private String coverVerticalUrl = "";
    @SerializedName("domainType")
    private int domainType;
    /**
     * Two separate DramaTypeVo objects come from the keys "dramaType" and "dramaTypeVo". Both
     * start as empty instances, so both getters are non-null when a key is absent.
     */
    @SerializedName("dramaType")
    private DramaTypeVo dramaType = new DramaTypeVo();
    @SerializedName("dramaTypeVo")
    private DramaTypeVo dramaTypeVo = new DramaTypeVo();
    @SerializedName("id")
    private int id;
    /**
     * The names cross here: this imageUrl field reads the JSON key "image", while the poster field
     * below reads "imageUrl". The getter names follow the fields, not the keys.
     */
    @SerializedName("image")
    private String imageUrl = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("imageUrl")
    private String poster = "";
    @SerializedName("releaseTime")
    private int releaseTime;
    @SerializedName("seriesNo")
    private int seriesNo;
    @SerializedName("sort")
    private String sort = "";
    @SerializedName("title")
    private String title = "";
    /**
     * releaseTime and year are separate ints; lokContent copies a LokContentMore's releaseTime
     * into year, not into releaseTime.
     */
    @SerializedName("year")
    private int year;

    public final int getCategory() {
        return this.category;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getCoverVerticalUrl() {
        return this.coverVerticalUrl;
    }

    public final int getDomainType() {
        return this.domainType;
    }

    public final DramaTypeVo getDramaType() {
        return this.dramaType;
    }

    public final DramaTypeVo getDramaTypeVo() {
        return this.dramaTypeVo;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final int getReleaseTime() {
        return this.releaseTime;
    }

    public final int getSeriesNo() {
        return this.seriesNo;
    }

    public final String getSort() {
        return this.sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setCategory(int category) {
        this.category = category;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setCoverVerticalUrl(String coverVerticalUrl) {
        this.coverVerticalUrl = coverVerticalUrl;
    }

    public final void setDomainType(int domainType) {
        this.domainType = domainType;
    }

    public final void setDramaType(DramaTypeVo dramaType) {
        this.dramaType = dramaType;
    }

    public final void setDramaTypeVo(DramaTypeVo dramaTypeVo) {
        this.dramaTypeVo = dramaTypeVo;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    public final void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
