package com.lanlevik.services.moviehd.model;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
public final class Config {
    @SerializedName("token_key")
    private String tokenKey;
    @SerializedName("app_key")
    private String appKey;
    @SerializedName("app_iv")
    private String appIv;
    @SerializedName("player_key")
    private String playerKey;
    @SerializedName("player_iv")
    private String playerIv;
    @SerializedName("url_movie")
    private String urlMovie;
    @SerializedName("url_tvshow")
    private String urlTvShow;
    @SerializedName("url_detail")
    private String urlDetail;
    @SerializedName("url_stream")
    private String urlStream;
    @SerializedName("version")
    private String version;
    @SerializedName("post_list")
    private String postList;
    @SerializedName("post_search")
    private String postSearch;
    @SerializedName("post_detail")
    private String postDetail;
    @SerializedName("post_stream")
    private String postStream;
    @SerializedName("headers")
    private Map<String, String> headers;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("list_type")
    private List<KeyValue> listType;
    @SerializedName("genres")
    private List<KeyValue> genres;

    public final String getTokenKey() {
        return this.tokenKey;
    }

    public final void setTokenKey(final String str) {
        this.tokenKey = str;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final void setAppKey(final String str) {
        this.appKey = str;
    }

    public final String getAppIv() {
        return this.appIv;
    }

    public final void setAppIv(final String str) {
        this.appIv = str;
    }

    public final String getPlayerKey() {
        return this.playerKey;
    }

    public final void setPlayerKey(final String str) {
        this.playerKey = str;
    }

    public final String getPlayerIv() {
        return this.playerIv;
    }

    public final void setPlayerIv(final String str) {
        this.playerIv = str;
    }

    public final String getUrlMovie() {
        return this.urlMovie;
    }

    public final void setUrlMovie(final String str) {
        this.urlMovie = str;
    }

    public final String getUrlTvShow() {
        return this.urlTvShow;
    }

    public final void setUrlTvShow(final String str) {
        this.urlTvShow = str;
    }

    public final String getUrlDetail() {
        return this.urlDetail;
    }

    public final void setUrlDetail(final String str) {
        this.urlDetail = str;
    }

    public final String getUrlStream() {
        return this.urlStream;
    }

    public final void setUrlStream(final String str) {
        this.urlStream = str;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(final String str) {
        this.version = str;
    }

    public final String getPostList() {
        return this.postList;
    }

    public final void setPostList(final String str) {
        this.postList = str;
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

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final void setHeaders(final Map<String, String> map) {
        this.headers = map;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(final String str) {
        this.contentType = str;
    }

    public final List<KeyValue> getListType() {
        return this.listType;
    }

    public final void setListType(final List<KeyValue> list) {
        this.listType = list;
    }

    public final List<KeyValue> getGenres() {
        return this.genres;
    }

    public final void setGenres(final List<KeyValue> list) {
        this.genres = list;
    }

    public Config() {
        super();
        this.tokenKey = "";
        this.appKey = "";
        this.appIv = "";
        this.playerKey = "";
        this.playerIv = "";
        this.urlMovie = "";
        this.urlTvShow = "";
        this.urlDetail = "";
        this.urlStream = "";
        this.version = "";
        this.postList = "";
        this.postSearch = "";
        this.postDetail = "";
        this.postStream = "";
        this.headers = new LinkedHashMap<>();
        this.contentType = "application/x-www-form-urlencoded";
        this.listType = new ArrayList<>();
        this.genres = new ArrayList<>();
    }
}
