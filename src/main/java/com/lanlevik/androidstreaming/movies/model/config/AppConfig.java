/*
 * Holds the app's remote configuration as a Gson model, one JSON key per field, with nested ad
 * settings, IMDb settings, player details and a list of database entries. Each field has a plain
 * getter and setter. Every field starts non-null, so a JSON document that omits a key keeps the
 * default. An explicit JSON null, or a null passed to a setter, replaces the default. getDatabases
 * hands back the stored list itself.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import com.lanlevik.androidstreaming.movies.model.ads.AdConfig;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbConfig;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class AppConfig {

  /**
   * This key and the two below include a trailing dot, so the JSON must use exactly that spelling
   * or the default stays.
   */
  @SerializedName(value = "ad_config.")
  private AdConfig adConfig = new AdConfig();

  @SerializedName(value = "pvt_banner.")
  private String pvtBanner = "";

  @SerializedName(value = "pvt_dialog.")
  private String pvtDialog = "";

  @SerializedName(value = "website")
  private String website = "";

  @SerializedName(value = "imdb")
  private ImdbConfig imdbConfig = new ImdbConfig();

  @SerializedName(value = "player")
  private Player player = new Player();

  @SerializedName(value = "databases")
  private List<Databases> databases = new ArrayList<>();

  public final void setAdConfig(AdConfig adConfig) {
    this.adConfig = adConfig;
  }

  public final void setDatabases(List<Databases> databases) {
    this.databases = databases;
  }

  public final void setImdbConfig(ImdbConfig imdbConfig) {
    this.imdbConfig = imdbConfig;
  }

  public final void setPlayer(Player player) {
    this.player = player;
  }

  public final void setPvtBanner(String pvtBanner) {
    this.pvtBanner = pvtBanner;
  }

  public final void setPvtDialog(String pvtDialog) {
    this.pvtDialog = pvtDialog;
  }

  public final void setWebsite(String website) {
    this.website = website;
  }

  public final AdConfig getAdConfig() {
    return adConfig;
  }

  public final List<Databases> getDatabases() {
    return databases;
  }

  public final ImdbConfig getImdbConfig() {
    return imdbConfig;
  }

  public final Player getPlayer() {
    return player;
  }

  public final String getPvtBanner() {
    return pvtBanner;
  }

  public final String getPvtDialog() {
    return pvtDialog;
  }

  public final String getWebsite() {
    return website;
  }
}
