/*
 * Holds service configuration parsed by Gson: endpoint URL strings, package name, version and
 * channel code, two TBFeed lists for movies and TV shows, and four TBPage descriptors. Each field
 * starts with a non-null default (an empty string, an empty list or a fresh TBPage), so JSON that
 * omits a key still leaves a usable value. Each setter that takes an object rejects null through
 * Intrinsics.checkNotNullParameter. No field is derived from another; the class only stores what
 * the JSON or the setters supply.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBConfig {

    /**
     * URL strings default to "" rather than null, so callers can test length or concatenate them
     * without a null check.
     */
    @SerializedName("episode_url")
    private String episodeUrl = "";

    /**
     * Bound to "feeds_movies"; stays an empty list when the key is absent.
     */
    @SerializedName("feeds_movies")
    private java.util.List<TBFeed> feedsMovies = new java.util.ArrayList();

    /**
     * Bound to "feeds_tvshows". The Java name is spelled feedsTVSows and the getter and setter
     * follow it, so renaming the field means renaming both accessors and their callers, while the
     * JSON key stays as it is.
     */
    @SerializedName("feeds_tvshows")
    private java.util.List<TBFeed> feedsTVSows = new java.util.ArrayList();

    @SerializedName("more_movies_url")
    private String moreMoviesUrl = "";

    @SerializedName("season_url")
    private String seasonUrl = "";

    @SerializedName("feed_url")
    private String feedUrl = "";

    @SerializedName("pkg_name")
    private String pkgName = "";

    /**
     * Kept as a String, so any comparison made with it is textual; this class does no parsing into
     * numbers.
     */
    @SerializedName("version")
    private String version = "";

    @SerializedName("channel_code")
    private String channelCode = "";

    /**
     * The getter is named getGetTokenUrl because the field itself is named getTokenUrl.
     */
    @SerializedName("get_token_url")
    private String getTokenUrl = "";

    @SerializedName("view_movies_url")
    private String viewMoviesUrl = "";

    /**
     * Each of the four page descriptors gets its own TBPage instance at construction, so a change
     * made through one getter never shows up in another.
     */
    @SerializedName("page_movies")
    private com.lanlevik.services.galvovio.model.TBPage pageMovies = new com.lanlevik.services.galvovio.model.TBPage();

    @SerializedName("page_tvshow")
    private com.lanlevik.services.galvovio.model.TBPage pageTVShow = new com.lanlevik.services.galvovio.model.TBPage();

    @SerializedName("page_anime_movies")
    private com.lanlevik.services.galvovio.model.TBPage pageAnimeMovies = new com.lanlevik.services.galvovio.model.TBPage();

    @SerializedName("page_anime_tv")
    private com.lanlevik.services.galvovio.model.TBPage pageAnimeTV = new com.lanlevik.services.galvovio.model.TBPage();

    @SerializedName("search_url")
    private String searchUrl = "";

    @SerializedName("page_url")
    private String pageUrl = "";

    public final String getChannelCode() {
        return channelCode;
    }

    public final String getEpisodeUrl() {
        return episodeUrl;
    }

    public final String getFeedUrl() {
        return feedUrl;
    }

    /**
     * Returns the stored list itself, so adding to it changes this config.
     */
    public final java.util.List<TBFeed> getFeedsMovies() {
        return feedsMovies;
    }

    public final java.util.List<TBFeed> getFeedsTVSows() {
        return feedsTVSows;
    }

    public final String getGetTokenUrl() {
        return getTokenUrl;
    }

    public final String getMoreMoviesUrl() {
        return moreMoviesUrl;
    }

    public final com.lanlevik.services.galvovio.model.TBPage getPageAnimeMovies() {
        return pageAnimeMovies;
    }

    public final com.lanlevik.services.galvovio.model.TBPage getPageAnimeTV() {
        return pageAnimeTV;
    }

    public final com.lanlevik.services.galvovio.model.TBPage getPageMovies() {
        return pageMovies;
    }

    public final com.lanlevik.services.galvovio.model.TBPage getPageTVShow() {
        return pageTVShow;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public final String getPkgName() {
        return pkgName;
    }

    public final String getSearchUrl() {
        return searchUrl;
    }

    public final String getSeasonUrl() {
        return seasonUrl;
    }

    public final String getVersion() {
        return version;
    }

    public final String getViewMoviesUrl() {
        return viewMoviesUrl;
    }

    /**
     * Setters throw through Intrinsics.checkNotNullParameter when given null, which keeps the
     * non-null defaults intact. The reported parameter name is "<set-?>".
     */
    public final void setChannelCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        channelCode = str;
    }

    public final void setEpisodeUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        episodeUrl = str;
    }

    public final void setFeedUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        feedUrl = str;
    }

    /**
     * Stores the given list by reference and replaces the default. Later changes the caller makes
     * to that list show through getFeedsMovies.
     */
    public final void setFeedsMovies(java.util.List<TBFeed> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        feedsMovies = list;
    }

    public final void setFeedsTVSows(java.util.List<TBFeed> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        feedsTVSows = list;
    }

    public final void setGetTokenUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        getTokenUrl = str;
    }

    public final void setMoreMoviesUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        moreMoviesUrl = str;
    }

    /**
     * Stored as given, so two configs share one TBPage when a caller passes the same instance to
     * both.
     */
    public final void setPageAnimeMovies(com.lanlevik.services.galvovio.model.TBPage tBPage) {
        Intrinsics.checkNotNullParameter(tBPage, "<set-?>");
        pageAnimeMovies = tBPage;
    }

    public final void setPageAnimeTV(com.lanlevik.services.galvovio.model.TBPage tBPage) {
        Intrinsics.checkNotNullParameter(tBPage, "<set-?>");
        pageAnimeTV = tBPage;
    }

    public final void setPageMovies(com.lanlevik.services.galvovio.model.TBPage tBPage) {
        Intrinsics.checkNotNullParameter(tBPage, "<set-?>");
        pageMovies = tBPage;
    }

    public final void setPageTVShow(com.lanlevik.services.galvovio.model.TBPage tBPage) {
        Intrinsics.checkNotNullParameter(tBPage, "<set-?>");
        pageTVShow = tBPage;
    }

    public final void setPageUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        pageUrl = str;
    }

    public final void setPkgName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        pkgName = str;
    }

    public final void setSearchUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        searchUrl = str;
    }

    public final void setSeasonUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        seasonUrl = str;
    }

    public final void setVersion(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        version = str;
    }

    public final void setViewMoviesUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        viewMoviesUrl = str;
    }
}
