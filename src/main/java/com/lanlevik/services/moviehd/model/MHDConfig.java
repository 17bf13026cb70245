/*
 * Gson model of the service configuration: request headers, a genre list, endpoint URLs, post_*
 * strings, a version, a token key and the content type. The constructor gives every string a
 * default, the headers an empty LinkedHashMap and genres an empty list, so a reply that leaves
 * keys out still yields non-null getters. Getters and setters pass references straight through, so
 * a map or list handed in or returned is shared, not copied.
 */
package com.lanlevik.services.moviehd.model;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MHDConfig {
    @SerializedName("headers")
    private Map<String, String> headers;
    @SerializedName("genres")
    private List<KeyValue> genres;

    @SerializedName("url_stream")
    private String urlStream;
    @SerializedName("version")
    private String version;
    @SerializedName("content_type")
    private String contentType;
    /**
     * Each post_* value is stored verbatim; nothing here fills placeholders in it or validates it.
     */
    @SerializedName("post_search")
    private String postSearch;
    @SerializedName("post_list")
    private String postList;
    @SerializedName("post_detail")
    private String postDetail;
    @SerializedName("post_stream")
    private String postStream;

    @SerializedName("url_detail")
    private String urlDetail;
    @SerializedName("url_tvshow")
    private String urlTvShow;
    @SerializedName("url_movie")
    private String urlMovie;
    /**
     * Held as a plain string and returned as is; no encoding or check is done here.
     */
    @SerializedName("token_key")
    private String tokenKey;


    public MHDConfig() {
        this.tokenKey = "";
        this.urlMovie = "";
        this.urlTvShow = "";
        this.urlDetail = "";
        this.urlStream = "";
        this.version = "";
        this.postList = "";
        this.postSearch = "";
        this.postDetail = "";
        this.postStream = "";
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.headers = linkedHashMap;
        // This is the only non-empty default: application/x-www-form-urlencoded, the standard
        // media type for form-encoded bodies, kept unless the config supplies content_type.
        this.contentType = "application/x-www-form-urlencoded";
        // An empty default, so iterating genres works when the config has no genres key.
        this.genres = new ArrayList();
    }


    public final void setContentType(String value) {
        this.contentType = value;
    }

    public final void setGenres(List<KeyValue> value) {
        this.genres = value;

    }

    public final void setHeaders(Map<String, String> value) {
        this.headers = value;

    }

    public final void setPostDetail(String value) {
        this.postDetail = value;

    }

    public final void setPostList(String value) {
        this.postList = value;

    }

    public final void setPostSearch(String value) {
        this.postSearch = value;

    }

    public final void setPostStream(String value) {
        this.postStream = value;

    }

    public final void setTokenKey(String value) {
        this.tokenKey = value;

    }

    public final void setUrlDetail(String value) {
        this.urlDetail = value;

    }

    public final void setUrlMovie(String value) {
        this.urlMovie = value;

    }

    public final void setUrlStream(String value) {
        this.urlStream = value;

    }

    public final void setUrlTvShow(String value) {
        this.urlTvShow = value;

    }

    public final void setVersion(String value) {
        this.version = value;

    }


    public final String getContentType() {
        return this.contentType;
    }


    public final List<KeyValue> getGenres() {
        return this.genres;
    }


    public final Map<String, String> getHeaders() {
        return this.headers;
    }


    public final String getPostDetail() {
        return this.postDetail;
    }


    public final String getPostList() {
        return this.postList;
    }


    public final String getPostSearch() {
        return this.postSearch;
    }


    public final String getPostStream() {
        return this.postStream;
    }


    public final String getTokenKey() {
        return this.tokenKey;
    }


    public final String getUrlDetail() {
        return this.urlDetail;
    }


    public final String getUrlMovie() {
        return this.urlMovie;
    }


    public final String getUrlStream() {
        return this.urlStream;
    }


    public final String getUrlTvShow() {
        return this.urlTvShow;
    }


    public final String getVersion() {
        return this.version;
    }
}
