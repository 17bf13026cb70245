/*
 * Holds one episode as read by Gson from the keys in @SerializedName. Strings start as "" through
 * their field initializers, and their setters throw on null. Numeric fields default to 0 when a
 * key is absent. layoutType and color have no @SerializedName, so Gson matches them only by their
 * own field names. color is set per instance from ColorUtil.randomColor() at creation, and
 * layoutType stays 0 unless setLayoutType or a "layoutType" key sets it.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import r.ColorUtil;

public final class Episode {
   @SerializedName(
      "episode"
   )
   private int episode;
   @SerializedName(
      "id"
   )
   private int id;
   /**
    * With no explicit constructor, Gson uses the implicit no-argument one, so these ""
    * initializers run before any JSON value replaces them; a JSON null still leaves the field
    * null.
    */
   @SerializedName(
      "imdb_id"
   )
   private String imdbId = "";
   @SerializedName(
      "imdb_rating"
   )
   private String imdbRating = "";
   /**
    * Not mapped from any annotated key; it stays 0 until setLayoutType is called.
    */
   private int layoutType;
   @SerializedName(
      "quality_tag"
   )
   private String qualityTag = "";
   @SerializedName(
      "released"
   )
   private String released = "";
   /**
    * A long rather than an int, so values above the int range parse without overflow. released
    * keeps the text form separately, and nothing here keeps the two in step.
    */
   @SerializedName(
      "released_timestamp"
   )
   private long releasedTimestamp;
   @SerializedName(
      "runtime"
   )
   private int runtime;
   /**
    * Primitive int; a missing season key leaves 0, which can't be told apart from an explicit 0.
    */
   @SerializedName(
      "season"
   )
   private int season;
   @SerializedName(
      "synopsis"
   )
   private String synopsis = "";
   @SerializedName(
      "thumbs"
   )
   private String thumbs = "";
   @SerializedName(
      "thumbs_min"
   )
   private String thumbsMin = "";
   /**
    * An int here, while DataMain stores tid as a String, so passing it on needs a conversion.
    */
   @SerializedName(
      "tid"
   )
   private int tid;
   @SerializedName(
      "title"
   )
   private String title = "";
   /**
    * Runs for every Episode created, so each instance gets its own value at construction unless
    * setColor or a "color" key replaces it.
    */
   private int color = (int)ColorUtil.randomColor();
   
   public final int getColor() {
      return this.color;
   }

   public final int getEpisode() {
      return this.episode;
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

   public final int getLayoutType() {
      return this.layoutType;
   }

   public final String getQualityTag() {
      return this.qualityTag;
   }

   public final String getReleased() {
      return this.released;
   }

   public final long getReleasedTimestamp() {
      return this.releasedTimestamp;
   }

   public final int getRuntime() {
      return this.runtime;
   }

   public final int getSeason() {
      return this.season;
   }

   public final String getSynopsis() {
      return this.synopsis;
   }

   public final String getThumbs() {
      return this.thumbs;
   }

   public final String getThumbsMin() {
      return this.thumbsMin;
   }

   public final int getTid() {
      return this.tid;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setEpisode(int episode) {
      this.episode = episode;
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

   public final void setLayoutType(int layoutType) {
      this.layoutType = layoutType;
   }

   public final void setQualityTag(String qualityTag) {
      Intrinsics.checkNotNullParameter(qualityTag, "<set-?>");
      this.qualityTag = qualityTag;
   }

   public final void setReleased(String released) {
      Intrinsics.checkNotNullParameter(released, "<set-?>");
      this.released = released;
   }

   /**
    * Sets only the numeric time; released is not updated to match.
    */
   public final void setReleasedTimestamp(long releasedTimestamp) {
      this.releasedTimestamp = releasedTimestamp;
   }

   public final void setRuntime(int runtime) {
      this.runtime = runtime;
   }

   public final void setSeason(int season) {
      this.season = season;
   }

   public final void setSynopsis(String synopsis) {
      Intrinsics.checkNotNullParameter(synopsis, "<set-?>");
      this.synopsis = synopsis;
   }

   public final void setThumbs(String thumbs) {
      Intrinsics.checkNotNullParameter(thumbs, "<set-?>");
      this.thumbs = thumbs;
   }

   public final void setThumbsMin(String thumbsMin) {
      Intrinsics.checkNotNullParameter(thumbsMin, "<set-?>");
      this.thumbsMin = thumbsMin;
   }

   public final void setTid(int tid) {
      this.tid = tid;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }
}
