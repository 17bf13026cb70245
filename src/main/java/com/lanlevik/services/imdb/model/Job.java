/*
 * Gson-mapped credit entry with a category, a job, characters, alternate names, billing positions
 * and an image, plus a color filled at construction.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import util.CoroutineResultUtils;

import java.util.List;

public final class Job {

    /**
     * akas and characters are lists that stay null when their keys are absent, so check them
     * before iterating.
     */
    @SerializedName("akas")
    private List<String> akas;

    /**
     * billing and writerCategoryBilling are ints that read 0 when absent, so 0 cannot be told
     * apart from a missing position.
     */
    @SerializedName("billing")
    private int billing;

    @SerializedName("category")
    private String category;

    @SerializedName("characters")
    private List<String> characters;

    @SerializedName("id")
    private String id;

    /**
     * Null when the response carries no image object.
     */
    @SerializedName("image")
    private Image image;

    @SerializedName("job")
    private String job;

    /**
     * legacyNameText and name come from separate keys; both are kept, and neither is derived from
     * the other.
     */
    @SerializedName("legacyNameText")
    private String legacyNameText;

    @SerializedName("name")
    private String name;

    @SerializedName("writerCategoryBilling")
    private int writerCategoryBilling;
    private int color = (int) CoroutineResultUtils.colorValue();

    public final List<String> getAkas() {
        return this.akas;
    }

    public final int getBilling() {
        return this.billing;
    }

    public final String getCategory() {
        return this.category;
    }

    public final List<String> getCharacters() {
        return this.characters;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final String getJob() {
        return this.job;
    }

    public final String getLegacyNameText() {
        return this.legacyNameText;
    }

    public final String getName() {
        return this.name;
    }

    public final int getWriterCategoryBilling() {
        return this.writerCategoryBilling;
    }

    public final void setAkas(List<String> akas) {
        this.akas = akas;
    }

    public final void setBilling(int billing) {
        this.billing = billing;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCharacters(List<String> characters) {
        this.characters = characters;
    }

    /**
     * Overwrites the color set at construction; nothing else in this class changes it.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setJob(String job) {
        this.job = job;
    }

    public final void setLegacyNameText(String legacyNameText) {
        this.legacyNameText = legacyNameText;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setWriterCategoryBilling(int writerCategoryBilling) {
        this.writerCategoryBilling = writerCategoryBilling;
    }
}
