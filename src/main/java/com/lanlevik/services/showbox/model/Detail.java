/*
 * Holds the full record for one title. Gson fills it from the keys named in @SerializedName,
 * including nested Episode and MovieSimple lists and a list of season numbers. The constructor
 * sets every String to "" and every list to a new empty ArrayList, and the matching setters throw
 * on null. Gson, however, writes fields directly and skips the setters, so a JSON null for a
 * string or list key still leaves that field null. Primitive fields keep their defaults when a key
 * is absent.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import r.ColorUtil;

public final class Detail {
   /**
    * Starts at 1 in the constructor. Gson builds the object through that no-argument constructor,
    * so a response without box_type reads as 1, not 0.
    */
   @SerializedName(
      "box_type"
   )
   private int boxType;
   @SerializedName(
      "cats"
   )
   private String cats;
   private int color;
   @SerializedName(
      "content_rating"
   )
   private String contentRating;
   @SerializedName(
      "description"
   )
   private String description;
   /**
    * Mapped from the singular key "episode" even though it holds a list, so Gson expects a JSON
    * array of episode objects under that key.
    */
   @SerializedName(
      "episode"
   )
   private List<Episode> episodes;
   /**
    * Primitive int, so a missing or null id in the JSON leaves 0.
    */
   @SerializedName(
      "id"
   )
   private int id;
   @SerializedName(
      "imdb_id"
   )
   private String imdbId;
   @SerializedName(
      "imdb_rating"
   )
   private String imdbRating;
   @SerializedName(
      "poster"
   )
   private String poster;
   @SerializedName(
      "poster_min"
   )
   private String posterMin;
   @SerializedName(
      "quality"
   )
   private List<String> quality;
   @SerializedName(
      "quality_tag"
   )
   private String qualityTag;
   @SerializedName(
      "recommend"
   )
   private List<MovieSimple> recommends;
   @SerializedName(
      "released"
   )
   private String released;
   /**
    * Primitive int with no unit or range check; a missing key gives 0.
    */
   @SerializedName(
      "runtime"
   )
   private int runtime;
   @SerializedName(
      "season_episode"
   )
   private String seasonEpisode;
   /**
    * Filled from the key "season", a JSON array of integers; the singular key maps to the plural
    * field name.
    */
   @SerializedName(
      "season"
   )
   private List<Integer> seasons;
   @SerializedName(
      "title"
   )
   private String title;
   /**
    * Stored as int here, while DataMain keeps year as a String.
    */
   @SerializedName(
      "year"
   )
   private int year;

   public Detail() {
      this.title = "";
      this.poster = "";
      this.posterMin = "";
      this.description = "";
      this.imdbId = "";
      this.cats = "";
      this.released = "";
      this.imdbRating = "";
      this.contentRating = "";
      this.seasons = new ArrayList<>();
      this.episodes = new ArrayList<>();
      this.qualityTag = "";
      this.quality = new ArrayList<>();
      this.recommends = new ArrayList<>();
      // Default box type applied before any JSON is read; see boxType.
      this.boxType = 1;
      this.seasonEpisode = "";
      // Evaluated once per instance, including each Detail that Gson creates, and cast to int. A
      // "color" key in the JSON would overwrite it afterwards.
      this.color = (int)ColorUtil.randomColor();
   }

   public final int getBoxType() {
      return this.boxType;
   }

   public final String getCats() {
      return this.cats;
   }

   public final int getColor() {
      return this.color;
   }

   public final String getContentRating() {
      return this.contentRating;
   }

   public final String getDescription() {
      return this.description;
   }

   public final List<Episode> getEpisodes() {
      return this.episodes;
   }

   public final int getId() {
      return this.id;
   }

   public final String getImdbId() {
      return this.imdbId;
   }

   public final String getImdbRating() {
      return this.imdbRating;
   }

   public final String getPoster() {
      return this.poster;
   }

   public final String getPosterMin() {
      return this.posterMin;
   }

   public final List<String> getQuality() {
      return this.quality;
   }

   public final String getQualityTag() {
      return this.qualityTag;
   }

   public final List<MovieSimple> getRecommends() {
      return this.recommends;
   }

   public final String getReleased() {
      return this.released;
   }

   public final int getRuntime() {
      return this.runtime;
   }

   public final String getSeasonEpisode() {
      return this.seasonEpisode;
   }

   public final List<Integer> getSeasons() {
      return this.seasons;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getYear() {
      return this.year;
   }

   /**
    * Accepts any int with no check against expected box types.
    */
   public final void setBoxType(int boxType) {
      this.boxType = boxType;
   }

   public final void setCats(String cats) {
      Intrinsics.checkNotNullParameter(cats, "<set-?>");
      this.cats = cats;
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setContentRating(String contentRating) {
      Intrinsics.checkNotNullParameter(contentRating, "<set-?>");
      this.contentRating = contentRating;
   }

   public final void setDescription(String description) {
      Intrinsics.checkNotNullParameter(description, "<set-?>");
      this.description = description;
   }

   /**
    * Stores the caller's list reference as is, so outside changes to the list show through
    * getEpisodes.
    */
   public final void setEpisodes(List<Episode> episodes) {
      Intrinsics.checkNotNullParameter(episodes, "<set-?>");
      this.episodes = episodes;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setImdbId(String imdbId) {
      Intrinsics.checkNotNullParameter(imdbId, "<set-?>");
      this.imdbId = imdbId;
   }

   public final void setImdbRating(String imdbRating) {
      Intrinsics.checkNotNullParameter(imdbRating, "<set-?>");
      this.imdbRating = imdbRating;
   }

   public final void setPoster(String poster) {
      Intrinsics.checkNotNullParameter(poster, "<set-?>");
      this.poster = poster;
   }

   public final void setPosterMin(String posterMin) {
      Intrinsics.checkNotNullParameter(posterMin, "<set-?>");
      this.posterMin = posterMin;
   }

   public final void setQuality(List<String> quality) {
      Intrinsics.checkNotNullParameter(quality, "<set-?>");
      this.quality = quality;
   }

   public final void setQualityTag(String qualityTag) {
      Intrinsics.checkNotNullParameter(qualityTag, "<set-?>");
      this.qualityTag = qualityTag;
   }

   public final void setRecommends(List<MovieSimple> recommends) {
      Intrinsics.checkNotNullParameter(recommends, "<set-?>");
      this.recommends = recommends;
   }

   public final void setReleased(String released) {
      Intrinsics.checkNotNullParameter(released, "<set-?>");
      this.released = released;
   }

   public final void setRuntime(int runtime) {
      this.runtime = runtime;
   }

   public final void setSeasonEpisode(String seasonEpisode) {
      Intrinsics.checkNotNullParameter(seasonEpisode, "<set-?>");
      this.seasonEpisode = seasonEpisode;
   }

   public final void setSeasons(List<Integer> seasons) {
      Intrinsics.checkNotNullParameter(seasons, "<set-?>");
      this.seasons = seasons;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   public final void setYear(int year) {
      this.year = year;
   }
}
