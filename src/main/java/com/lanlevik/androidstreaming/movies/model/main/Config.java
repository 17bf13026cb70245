/*
 * Maps the app's top-level JSON configuration through Gson, with each field bound to its
 * snake_case key by @SerializedName, so the Java names can change without touching the JSON. Every
 * field has a default: nested settings start as fresh instances, the list starts empty and most
 * strings start empty. A key absent from the JSON therefore leaves a usable value in place rather
 * than null. Getters return the held objects themselves, so changes made to a returned
 * PlayerConfig or list show up in this Config.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.lanlevik.androidstreaming.movies.model.ads.AdConfig;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbApi;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbConfig;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbGraphql;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
public final class Config {
    /**
     * Both cast ids default to the literal texts shown, not to empty strings, so a missing key
     * still yields a non-empty value.
     */
    @SerializedName("cast_app_id")
    private String castAppId = "CAST_APP_ID";
    @SerializedName("cast_exo_app_id")
    private String castExoAppId = "CAST_EXO_APP_ID";
    @SerializedName("private_ads_banner")
    private String privateAdsBanner = "";
    @SerializedName("private_ads_dialog")
    private String privateAdsDialog = "";
    /**
     * Security, ImdbConfig, ImdbApi, ImdbGraphql, AdConfig and PlayerConfig are each built eagerly
     * in field initializers. Gson runs the implicit no-argument constructor, so these instances
     * remain when their keys are missing.
     */
    @SerializedName("security")
    private Security security = new Security();
    @SerializedName("imdb_config")
    private ImdbConfig imdbConfig = new ImdbConfig();
    @SerializedName("imdb_api")
    private ImdbApi imdbApi = new ImdbApi();
    @SerializedName("imdb_graphql")
    private ImdbGraphql imdbGraphql = new ImdbGraphql();
    @SerializedName("ad_config")
    private AdConfig adConfig = new AdConfig();
    @SerializedName("player_config")
    private PlayerConfig playerConfig = new PlayerConfig();
    /**
     * Entries are held as plain strings in the order given; nothing here removes duplicates or
     * checks their format.
     */
    @SerializedName("allow_host_socket")
    private List<String> allowHostSocket = new ArrayList<>();
    @SerializedName("telegram_channel")
    private String telegramChannel = "";

    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    public final List<String> getAllowHostSocket() {
        return this.allowHostSocket;
    }

    public final String getCastAppId() {
        return this.castAppId;
    }

    public final String getCastExoAppId() {
        return this.castExoAppId;
    }

    public final ImdbApi getImdbApi() {
        return this.imdbApi;
    }

    public final ImdbConfig getImdbConfig() {
        return this.imdbConfig;
    }

    public final ImdbGraphql getImdbGraphql() {
        return this.imdbGraphql;
    }

    public final PlayerConfig getPlayerConfig() {
        return this.playerConfig;
    }

    public final String getPrivateAdsBanner() {
        return this.privateAdsBanner;
    }

    public final String getPrivateAdsDialog() {
        return this.privateAdsDialog;
    }

    public final Security getSecurity() {
        return this.security;
    }

    public final String getTelegramChannel() {
        return this.telegramChannel;
    }

    public final void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Replaces the list reference outright, so passing null makes getAllowHostSocket return null,
     * unlike the empty default.
     */
    public final void setAllowHostSocket(List<String> allowHostSocket) {
        this.allowHostSocket = allowHostSocket;
    }

    public final void setCastAppId(String castAppId) {
        this.castAppId = castAppId;
    }

    public final void setCastExoAppId(String castExoAppId) {
        this.castExoAppId = castExoAppId;
    }

    public final void setImdbApi(ImdbApi imdbApi) {
        this.imdbApi = imdbApi;
    }

    public final void setImdbConfig(ImdbConfig imdbConfig) {
        this.imdbConfig = imdbConfig;
    }

    public final void setImdbGraphql(ImdbGraphql imdbGraphql) {
        this.imdbGraphql = imdbGraphql;
    }

    public final void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public final void setPrivateAdsBanner(String privateAdsBanner) {
        this.privateAdsBanner = privateAdsBanner;
    }

    public final void setPrivateAdsDialog(String privateAdsDialog) {
        this.privateAdsDialog = privateAdsDialog;
    }

    /**
     * Like every setter here it may store null, which then replaces the non-null default the
     * getter otherwise returns.
     */
    public final void setSecurity(Security security) {
        this.security = security;
    }

    public final void setTelegramChannel(String telegramChannel) {
        this.telegramChannel = telegramChannel;
    }
}
