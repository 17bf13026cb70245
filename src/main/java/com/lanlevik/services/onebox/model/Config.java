package com.lanlevik.services.onebox.model;

import com.lanlevik.androidstreaming.movies.model.main.KeyValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
public final class Config {
    @SerializedName("api")
    private String api;
    @SerializedName("key_post")
    private String keyPost;
    @SerializedName("key_stream")
    private String keyStream;
    @SerializedName("ua")
    private String ua;
    @SerializedName("devicename")
    private String devicename;
    @SerializedName("post_main")
    private String postMain;
    @SerializedName("post_search")
    private String postSearch;
    @SerializedName("post_detail")
    private String postDetail;
    @SerializedName("post_stream")
    private String postStream;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("header")
    private Map<String, String> header;
    @SerializedName("genres")
    private List<KeyValue> genres;
    @SerializedName("sort_order")
    private List<KeyValue> sortOrder;

    public final String getApi() {
        return this.api;
    }

    public final void setApi(final String str) {
        this.api = str;
    }

    public final String getKeyPost() {
        return this.keyPost;
    }

    public final void setKeyPost(final String str) {
        this.keyPost = str;
    }

    public final String getKeyStream() {
        return this.keyStream;
    }

    public final void setKeyStream(final String str) {
        this.keyStream = str;
    }

    public final String getUa() {
        return this.ua;
    }

    public final void setUa(final String str) {
        this.ua = str;
    }

    public final String getDevicename() {
        return this.devicename;
    }

    public final void setDevicename(final String str) {
        this.devicename = str;
    }

    public final String getPostMain() {
        return this.postMain;
    }

    public final void setPostMain(final String str) {
        this.postMain = str;
    }

    public final String getPostSearch() {
        return this.postSearch;
    }

    public final void setPostSearch(final String str) {
        this.postSearch = str;
    }

    public final String getPostDetail() {
        return this.postDetail;
    }

    public final void setPostDetail(final String str) {
        this.postDetail = str;
    }

    public final String getPostStream() {
        return this.postStream;
    }

    public final void setPostStream(final String str) {
        this.postStream = str;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(final String str) {
        this.contentType = str;
    }

    public final Map<String, String> getHeader() {
        return this.header;
    }

    public final void setHeader(final Map<String, String> map) {
        this.header = map;
    }

    public final List<KeyValue> getGenres() {
        return this.genres;
    }

    public final void setGenres(final List<KeyValue> list) {
        this.genres = list;
    }

    public final List<KeyValue> getSortOrder() {
        return this.sortOrder;
    }

    public final void setSortOrder(final List<KeyValue> list) {
        this.sortOrder = list;
    }

    public Config() {
        super();
        this.api = "";
        this.keyPost = "";
        this.keyStream = "";
        this.ua = "";
        this.devicename = "";
        this.postMain = "";
        this.postSearch = "";
        this.postDetail = "";
        this.postStream = "";
        this.contentType = "";
        this.header = new LinkedHashMap<>();
        this.genres = new ArrayList<>();
        this.sortOrder = new ArrayList<>();
    }
}
