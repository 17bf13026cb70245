/*
 * Carries one title's details as read by Gson: names, a cover image URL, introduction, score,
 * year, tags, a DramaTypeVo, its LokEpisode list and two LokContent lists from "likeList" and
 * "refList". Each object also gets a color from CoroutineResultUtils.nextColor when it is
 * constructed, and no annotated JSON key supplies that value. Strings and lists start empty and
 * category starts at -1, so keys the reply omits leave those values instead of null or zero.
 * Accessors hand back the stored references directly, so changing a returned list changes this
 * object.
 */
package com.lanlevik.services.loklok.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.List;

public final class LokMovies {

    @SerializedName("aliasName")
    private String aliasName = "";

    /**
     * Defaults to -1 rather than 0, so a reply without "category" reads as -1 and can be told
     * apart from a real 0.
     */
    @SerializedName("category")
    private int category = -1;
    /**
     * Has no SerializedName. Gson still maps it under the name "color", so it keeps the
     * constructor's value only when the reply carries no such key.
     */
    private int color;

    @SerializedName("coverVerticalUrl")
    private String coverVerticalUrl = "";

    /**
     * Both the field name and the key use the spelling drameTypeVo, while the type is DramaTypeVo.
     * The key must stay as written to match the JSON.
     */
    @SerializedName("drameTypeVo")
    private DramaTypeVo drameTypeVo = new DramaTypeVo();

    /**
     * Read separately from episodeVo, and nothing here keeps the two in step. A reply with
     * episodeCount 12 may carry fewer entries in episodeVo.
     */
    @SerializedName("episodeCount")
    private int episodeCount;

    @SerializedName("episodeVo")
    private List<LokEpisode> episodeVo = new ArrayList();

    @SerializedName("id")
    private int id;

    @SerializedName("introduction")
    private String introduction = "";

    @SerializedName("likeList")
    private List<LokContent> likeList = new ArrayList();

    @SerializedName("name")
    private String name = "";

    @SerializedName("refList")
    private List<LokContent> refList = new ArrayList();

    @SerializedName("score")
    private String score = "";

    /**
     * Plain int, so an absent "seriesNo" reads as 0.
     */
    @SerializedName("seriesNo")
    private int seriesNo;

    @SerializedName("tagNameList")
    private List<String> tagNameList = new ArrayList();

    @SerializedName("year")
    private int year;

    /**
     * Gson builds objects through this no-arg constructor when one exists. Every parsed LokMovies,
     * and every LokData created with its default, therefore triggers one nextColor call.
     */
    public LokMovies() {
        // The cast narrows whatever numeric value nextColor returns to an int.
        this.color = (int) CoroutineResultUtils.nextColor();
    }

    /**
     * Each reference setter runs Intrinsics.checkNotNullParameter on its argument before
     * assigning. The primitive setters further down take no such check.
     */
    public final void setAliasName(String aliasName) {
        Intrinsics.checkNotNullParameter(aliasName, "<set-?>");
        this.aliasName = aliasName;
    }

    public final void setCoverVerticalUrl(String coverVerticalUrl) {
        Intrinsics.checkNotNullParameter(coverVerticalUrl, "<set-?>");
        this.coverVerticalUrl = coverVerticalUrl;
    }

    public final void setDrameTypeVo(DramaTypeVo drameTypeVo) {
        Intrinsics.checkNotNullParameter(drameTypeVo, "<set-?>");
        this.drameTypeVo = drameTypeVo;
    }

    public final void setEpisodeVo(List<LokEpisode> episodeVo) {
        Intrinsics.checkNotNullParameter(episodeVo, "<set-?>");
        this.episodeVo = episodeVo;
    }

    public final void setIntroduction(String introduction) {
        Intrinsics.checkNotNullParameter(introduction, "<set-?>");
        this.introduction = introduction;
    }

    public final void setLikeList(List<LokContent> likeList) {
        Intrinsics.checkNotNullParameter(likeList, "<set-?>");
        this.likeList = likeList;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setRefList(List<LokContent> refList) {
        Intrinsics.checkNotNullParameter(refList, "<set-?>");
        this.refList = refList;
    }

    public final void setScore(String score) {
        Intrinsics.checkNotNullParameter(score, "<set-?>");
        this.score = score;
    }

    public final void setTagNameList(List<String> tagNameList) {
        Intrinsics.checkNotNullParameter(tagNameList, "<set-?>");
        this.tagNameList = tagNameList;
    }

    public final String getAliasName() {
        return this.aliasName;
    }

    public final int getCategory() {
        return this.category;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getCoverVerticalUrl() {
        return this.coverVerticalUrl;
    }

    public final DramaTypeVo getDrameTypeVo() {
        return this.drameTypeVo;
    }

    public final int getEpisodeCount() {
        return this.episodeCount;
    }

    public final List<LokEpisode> getEpisodeVo() {
        return this.episodeVo;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final List<LokContent> getLikeList() {
        return this.likeList;
    }

    public final String getName() {
        return this.name;
    }

    public final List<LokContent> getRefList() {
        return this.refList;
    }

    public final String getScore() {
        return this.score;
    }

    public final int getSeriesNo() {
        return this.seriesNo;
    }

    public final List<String> getTagNameList() {
        return this.tagNameList;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setCategory(int category) {
        this.category = category;
    }

    /**
     * Replaces the color chosen in the constructor.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    public final void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
