/*
 * Holds the values Gson reads from one JSON object, with one field for each key named in its
 * @SerializedName annotation. Every field starts at a non-null default: nested objects come from
 * their own no-argument constructors, strings start as "", and the list starts empty. Callers read
 * values through getters that hand back the stored references and replace them through setters.
 * Gson writes the fields directly by reflection, so it does not call the setters.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.lanlevik.androidstreaming.movies.model.ads.AdConfig;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbApi;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbConfig;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbGraphql;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
public final class Config {

    /**
     * The JSON key comes only from the annotation string. Renaming a Java field or its accessors
     * leaves parsing unchanged, but editing the string stops existing payloads from matching.
     */
    @SerializedName("ad_config")
    private AdConfig adConfig;
    @SerializedName("adping_url")
    private String adpingUrl;
    @SerializedName("private_ads_banner")
    private String privateAdsBanner;
    @SerializedName("private_ads_dialog")
    private String privateAdsDialog;
    @SerializedName("website")
    private String website;
    @SerializedName("imdb_config")
    private ImdbConfig imdbConfig;
    @SerializedName("imdb_api")
    private ImdbApi imdbApi;
    @SerializedName("imdb_graphql")
    private ImdbGraphql imdbGraphql;
    @SerializedName("player_config")
    private PlayerConfig playerConfig;
    /**
     * Gson parses this key as a list of Databases elements. A JSON array with no items gives an
     * empty list, and a missing key keeps the list built in the constructor.
     */
    @SerializedName("databases")
    private List<Databases> databases;
    @SerializedName("telegram_channel")
    private String telegramChannel;
    @SerializedName("core")
    private String core;

    /**
     * Gson calls this constructor before copying JSON values in, so a key the payload leaves out
     * keeps the default set here. For example, {"website":"w"} gives getCore() "" and
     * getDatabases() an empty list. An explicit JSON null is written straight into the field and
     * replaces the default.
     */
    public Config() {
        // Each instance builds its own nested objects, so two Config values do not share an
        // AdConfig, ImdbConfig or other child unless a setter makes them share one.
        adConfig = new AdConfig();
        adpingUrl = "";
        privateAdsBanner = "";
        privateAdsDialog = "";
        website = "";
        imdbConfig = new ImdbConfig();
        imdbApi = new ImdbApi();
        imdbGraphql = new ImdbGraphql();
        playerConfig = new PlayerConfig();
        databases = new ArrayList<>();
        telegramChannel = "";
        core = "";
    }

    public final AdConfig getAdConfig() {
        return adConfig;
    }

    public final String getAdpingUrl() {
        return adpingUrl;
    }

    public final String getCore() {
        return core;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * Config.
     */
    public final List<Databases> getDatabases() {
        return databases;
    }

    public final ImdbApi getImdbApi() {
        return imdbApi;
    }

    public final ImdbConfig getImdbConfig() {
        return imdbConfig;
    }

    public final ImdbGraphql getImdbGraphql() {
        return imdbGraphql;
    }

    /**
     * Returns the live instance, as the other object getters do. Changing its fields changes what
     * later readers of this Config see.
     */
    public final PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public final String getPrivateAdsBanner() {
        return privateAdsBanner;
    }

    public final String getPrivateAdsDialog() {
        return privateAdsDialog;
    }

    public final String getTelegramChannel() {
        return telegramChannel;
    }

    public final String getWebsite() {
        return website;
    }

    /**
     * The setters pass each argument to Intrinsics.checkNotNullParameter before assigning it. Only the field is replaced, so
     * a nested object already handed out to another caller stays unchanged.
     */
    public final void setAdConfig(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "<set-?>");
        this.adConfig = adConfig;
    }

    public final void setAdpingUrl(String adpingUrl) {
        Intrinsics.checkNotNullParameter(adpingUrl, "<set-?>");
        this.adpingUrl = adpingUrl;
    }

    public final void setCore(String core) {
        Intrinsics.checkNotNullParameter(core, "<set-?>");
        this.core = core;
    }

    public final void setDatabases(List<Databases> databases) {
        Intrinsics.checkNotNullParameter(databases, "<set-?>");
        this.databases = databases;
    }

    public final void setImdbApi(ImdbApi imdbApi) {
        Intrinsics.checkNotNullParameter(imdbApi, "<set-?>");
        this.imdbApi = imdbApi;
    }

    public final void setImdbConfig(ImdbConfig imdbConfig) {
        Intrinsics.checkNotNullParameter(imdbConfig, "<set-?>");
        this.imdbConfig = imdbConfig;
    }

    public final void setImdbGraphql(ImdbGraphql imdbGraphql) {
        Intrinsics.checkNotNullParameter(imdbGraphql, "<set-?>");
        this.imdbGraphql = imdbGraphql;
    }

    public final void setPlayerConfig(PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(playerConfig, "<set-?>");
        this.playerConfig = playerConfig;
    }

    public final void setPrivateAdsBanner(String privateAdsBanner) {
        Intrinsics.checkNotNullParameter(privateAdsBanner, "<set-?>");
        this.privateAdsBanner = privateAdsBanner;
    }

    public final void setPrivateAdsDialog(String privateAdsDialog) {
        Intrinsics.checkNotNullParameter(privateAdsDialog, "<set-?>");
        this.privateAdsDialog = privateAdsDialog;
    }

    public final void setTelegramChannel(String telegramChannel) {
        Intrinsics.checkNotNullParameter(telegramChannel, "<set-?>");
        this.telegramChannel = telegramChannel;
    }

    public final void setWebsite(String website) {
        Intrinsics.checkNotNullParameter(website, "<set-?>");
        this.website = website;
    }
}
