/*
 * Gson model of a remote configuration: a host, a group of named strings (home_page, search,
 * play_movies, post_search and others), request headers, a user agent, a genre list and three
 * numeric ids. Apart from its initial values it holds no logic: each getter returns its field and
 * each setter replaces it. Every String starts as "" and each collection starts empty, so JSON
 * that lacks a key still gives non-null values. The three ints keep fixed defaults.
 */
package com.lanlevik.services.loklok.model;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LokConfig {
    /**
     * Stored as a plain string like the others; this class neither fetches nor follows it.
     */
    @SerializedName("config_url")
    private String configUrl = "";
    @SerializedName("explore")
    private String explore = "";
    /**
     * Genres are KeyValue objects from the androidstreaming config package, and the whole list is
     * replaced when the key is present.
     */
    @SerializedName("genres")
    private List<KeyValue> genres = new ArrayList();
    /**
     * The empty LinkedHashMap is only the default. When the JSON has a "headers" object, Gson
     * builds its own map and replaces this field, so the map type can differ from LinkedHashMap.
     */
    @SerializedName("headers")
    private Map<String, String> headers = new LinkedHashMap();
    @SerializedName("home_page")
    private String homePage = "";
    @SerializedName("host")
    private String host = "";
    /**
     * The three ids default to 364, 123 and 302 and keep those values only while the JSON omits
     * the matching key. A present numeric value, even 0, overrides them.
     */
    @SerializedName("id_anime")
    private int idAnime = 364;
    @SerializedName("id_kdrama")
    private int idKdrama = 123;
    @SerializedName("id_movies")
    private int idMovies = 302;
    @SerializedName("more_list")
    private String moreList = "";
    @SerializedName("play_movies")
    private String playMovies = "";
    @SerializedName("post_anime")
    private String postAnime = "";
    @SerializedName("post_movies")
    private String postMovies = "";
    @SerializedName("post_search")
    private String postSearch = "";
    @SerializedName("post_tv_series")
    private String postTvSeries = "";
    @SerializedName("search")
    private String search = "";
    /**
     * Held as a plain string; nothing in this class applies it to requests or merges it into
     * headers.
     */
    @SerializedName("useragent")
    private String useragent = "";
    @SerializedName("view_movies")
    private String viewMovies = "";

    public final String getConfigUrl() {
        return this.configUrl;
    }

    public final String getExplore() {
        return this.explore;
    }

    public final List<KeyValue> getGenres() {
        return this.genres;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getHomePage() {
        return this.homePage;
    }

    public final String getHost() {
        return this.host;
    }

    public final int getIdAnime() {
        return this.idAnime;
    }

    public final int getIdKdrama() {
        return this.idKdrama;
    }

    public final int getIdMovies() {
        return this.idMovies;
    }

    public final String getMoreList() {
        return this.moreList;
    }

    public final String getPlayMovies() {
        return this.playMovies;
    }

    public final String getPostAnime() {
        return this.postAnime;
    }

    public final String getPostMovies() {
        return this.postMovies;
    }

    public final String getPostSearch() {
        return this.postSearch;
    }

    public final String getPostTvSeries() {
        return this.postTvSeries;
    }

    public final String getSearch() {
        return this.search;
    }

    public final String getUseragent() {
        return this.useragent;
    }

    public final String getViewMovies() {
        return this.viewMovies;
    }

    public final void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public final void setExplore(String explore) {
        this.explore = explore;
    }

    public final void setGenres(List<KeyValue> genres) {
        this.genres = genres;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public final void setHost(String host) {
        this.host = host;
    }

    public final void setIdAnime(int idAnime) {
        this.idAnime = idAnime;
    }

    public final void setIdKdrama(int idKdrama) {
        this.idKdrama = idKdrama;
    }

    public final void setIdMovies(int idMovies) {
        this.idMovies = idMovies;
    }

    public final void setMoreList(String moreList) {
        this.moreList = moreList;
    }

    public final void setPlayMovies(String playMovies) {
        this.playMovies = playMovies;
    }

    public final void setPostAnime(String postAnime) {
        this.postAnime = postAnime;
    }

    public final void setPostMovies(String postMovies) {
        this.postMovies = postMovies;
    }

    public final void setPostSearch(String postSearch) {
        this.postSearch = postSearch;
    }

    public final void setPostTvSeries(String postTvSeries) {
        this.postTvSeries = postTvSeries;
    }

    public final void setSearch(String search) {
        this.search = search;
    }

    public final void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    public final void setViewMovies(String viewMovies) {
        this.viewMovies = viewMovies;
    }
}
