/*
 * Gson model of the onebox configuration: an api string, a header map, genres, content type,
 * device name, user agent and four post_* strings. The constructor sets every string to empty,
 * header to an empty LinkedHashMap and genres to an empty list, so getters return non-null when
 * keys are absent. Accessors hand over references directly, so the map and list are shared with
 * callers.
 */
package com.lanlevik.services.onebox.model;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OBConfig {
    @SerializedName("api")
    private String api;
    /**
     * The key is "header" (singular), unlike MHDConfig's "headers". Gson replaces the default map
     * when the key is present.
     */
    @SerializedName("header")
    private Map<String, String> header;
    @SerializedName("genres")
    private List<KeyValue> genres;

    @SerializedName("content_type")
    private String contentType;
    @SerializedName("devicename")
    private String devicename;

    @SerializedName("post_stream")
    private String postStream;
    @SerializedName("post_detail")
    private String postDetail;
    @SerializedName("post_search")
    private String postSearch;
    /**
     * post_main is the one post string with no counterpart in MHDConfig, which has post_list
     * instead.
     */
    @SerializedName("post_main")
    private String postMain;
    /**
     * Read from the JSON key "ua" and stored verbatim; empty by default.
     */
    @SerializedName("ua")
    private String ua;


    public OBConfig() {
        this.api = "";
        this.ua = "";
        this.devicename = "";
        this.postMain = "";
        this.postSearch = "";
        this.postDetail = "";
        this.postStream = "";
        String str = "";
        // Unlike MHDConfig, the content type defaults to empty, so a config without content_type
        // yields an empty string here.
        this.contentType = str;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.header = linkedHashMap;
        // An empty genre list keeps iteration working when the genres key is missing.
        this.genres = new ArrayList();
    }


    public final void setApi(String value) {
        this.api = value;
    }

    public final void setContentType(String value) {
        this.contentType = value;
    }

    public final void setDevicename(String value) {
        this.devicename = value;
    }

    public final void setGenres(List<KeyValue> value) {
        this.genres = value;
    }

    public final void setHeader(Map<String, String> value) {
        this.header = value;
    }

    public final void setPostDetail(String value) {
        this.postDetail = value;
    }

    public final void setPostMain(String value) {
        this.postMain = value;
    }

    public final void setPostSearch(String value) {
        this.postSearch = value;
    }

    public final void setPostStream(String value) {
        this.postStream = value;
    }

    public final void setUa(String value) {
        this.ua = value;
    }


    public final String getApi() {
        return this.api;
    }


    public final String getContentType() {
        return this.contentType;
    }


    public final String getDevicename() {
        return this.devicename;
    }


    public final List<KeyValue> getGenres() {
        return this.genres;
    }


    public final Map<String, String> getHeader() {
        return this.header;
    }


    public final String getPostDetail() {
        return this.postDetail;
    }


    public final String getPostMain() {
        return this.postMain;
    }


    public final String getPostSearch() {
        return this.postSearch;
    }


    public final String getPostStream() {
        return this.postStream;
    }


    public final String getUa() {
        return this.ua;
    }


}
