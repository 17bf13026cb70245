/*
 * Gson model of one title's detail reply: text fields, year numbers, a chapter count and the
 * chapter list. Every string starts empty and chapters starts as an empty list, so keys missing
 * from the JSON still leave non-null values. An explicit JSON null would replace them with null.
 * Color has no named key and is filled when the object is built.
 */
package com.lanlevik.services.moviehd.model;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.List;

public final class Detail {
    @SerializedName("poster")
    private String poster;
    private int color;

    @SerializedName("id")
    private int id;
    @SerializedName("desc")
    private String desc;
    @SerializedName("chapters")
    private List<Chapter> chapters;
    @SerializedName("state")
    private String state;
    @SerializedName("startyear")
    private int startyear;
    /**
     * This count is read separately from chapters, and nothing here keeps it equal to
     * chapters.size().
     */
    @SerializedName("chapterNum")
    private int chapterNum;
    @SerializedName("genre")
    private String genre;
    @SerializedName("rating")
    private String rating;
    @SerializedName("title")
    private String title;
    @SerializedName("year")
    private int year;


    public Detail() {
        this.title = "";
        this.desc = "";
        this.rating = "";
        this.poster = "";
        this.genre = "";
        this.state = "";
        ArrayList arrayList = new ArrayList();
        this.chapters = arrayList;
        // Each instance gets its own value from CoroutineResultUtils.generateColor(), cast to int,
        // before Gson fills the other fields.
        this.color = (int) CoroutineResultUtils.generateColor();
    }


    public final void setChapters(List<Chapter> value) {
        // The given list reference is stored as is, so later changes to that list show through
        // getChapters.
        this.chapters = value;
    }

    public final void setDesc(String value) {
        this.desc = value;

    }

    public final void setGenre(String value) {
        this.genre = value;

    }

    public final void setPoster(String value) {
        this.poster = value;

    }

    public final void setRating(String value) {
        this.rating = value;

    }

    public final void setState(String value) {
        this.state = value;

    }

    public final void setTitle(String value) {
        this.title = value;

    }


    public final int getChapterNum() {
        return this.chapterNum;
    }


    public final List<Chapter> getChapters() {
        return this.chapters;
    }


    public final int getColor() {
        return this.color;
    }


    public final String getDesc() {
        return this.desc;
    }


    public final String getGenre() {
        return this.genre;
    }


    public final int getId() {
        return this.id;
    }


    public final String getPoster() {
        return this.poster;
    }


    public final String getRating() {
        return this.rating;
    }


    public final int getStartyear() {
        return this.startyear;
    }


    public final String getState() {
        return this.state;
    }


    public final String getTitle() {
        return this.title;
    }


    public final int getYear() {
        return this.year;
    }


    public final void setChapterNum(int i) {
        this.chapterNum = i;
    }


    public final void setColor(int i) {
        this.color = i;
    }


    public final void setId(int i) {
        this.id = i;
    }


    public final void setStartyear(int i) {
        this.startyear = i;
    }


    public final void setYear(int i) {
        this.year = i;
    }
}
