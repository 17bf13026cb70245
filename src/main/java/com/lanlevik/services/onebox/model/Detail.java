/*
 * Gson model of one onebox title's detail. The JSON keys icon, descrip, genres, status, imdb and
 * year map onto differently named fields, while id, title, videos and titleNoYear carry no
 * annotation and so map by their own field names. Strings start empty, videos starts as an empty
 * list and color gets a generated value, so missing keys leave non-null values.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.List;

public final class Detail {
    @SerializedName("icon")
    private String poster;

    private int id;
    private int color;

    @SerializedName("descrip")
    private String desc;
    /**
     * Genres arrive as a single string, not a list, and nothing here splits it.
     */
    @SerializedName("genres")
    private String genre;
    @SerializedName("status")
    private String state;
    @SerializedName("imdb")
    private String rating;
    @SerializedName("year")
    private int year;

    private String title;
    /**
     * After MainDetail.detail() runs, this holds the same list object as that MainDetail's videos.
     */
    private List<Video> videos;
    /**
     * Nothing here derives this from title; it is filled only through its own key or
     * setTitleNoYear.
     */
    private String titleNoYear;


    public Detail() {
        String str = "";
        this.rating = str;
        this.state = str;
        this.genre = str;
        this.poster = str;
        this.desc = str;
        this.title = str;
        this.titleNoYear = str;
        ArrayList arrayList = new ArrayList();
        this.videos = arrayList;
        this.color = (int) CoroutineResultUtils.generateColor();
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

    public final void setTitleNoYear(String value) {
        this.titleNoYear = value;
    }

    public final void setVideos(List<Video> value) {
        this.videos = value;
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


    public final String getState() {
        return this.state;
    }


    public final String getTitle() {
        return this.title;
    }


    public final String getTitleNoYear() {
        return this.titleNoYear;
    }


    public final List<Video> getVideos() {
        return this.videos;
    }


    public final int getYear() {
        return this.year;
    }


    public final void setColor(int i) {
        this.color = i;
    }


    public final void setId(int i) {
        this.id = i;
    }


    public final void setYear(int i) {
        this.year = i;
    }
}
