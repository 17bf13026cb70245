/*
 * Identifies an item by an integer mid plus season and episode numbers, read from or written to
 * JSON under those same names.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import com.google.gson.annotations.SerializedName;
public final class Mbp {

  @SerializedName(value = "mid")
  private int mid;

  /**
   * Season and episode start at -1 while mid starts at 0, so an object built or parsed without
   * them keeps -1.
   */
  @SerializedName(value = "season")
  private int season = -1;

  @SerializedName(value = "episode")
  private int episode = -1;

  public final int getEpisode() {
    return this.episode;
  }

  public final int getMid() {
    return this.mid;
  }

  public final int getSeason() {
    return this.season;
  }

  public final void setEpisode(int episode) {
    this.episode = episode;
  }

  public final void setMid(int mid) {
    this.mid = mid;
  }

  public final void setSeason(int season) {
    this.season = season;
  }
}
