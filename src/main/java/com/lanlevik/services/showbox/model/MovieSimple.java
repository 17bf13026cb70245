/*
 * Holds the short form of a title as read by Gson from the keys in @SerializedName. The
 * constructor sets the five String fields to "", boxType to 1 and color from
 * ColorUtil.randomColor(). The String setters throw on null, while the int setters accept any
 * value.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import r.ColorUtil;

public final class MovieSimple {
   /**
    * Defaults to 1 through the constructor, so a response without box_type reads as 1 rather than
    * 0.
    */
   @SerializedName(
      "box_type"
   )
   private int boxType;
   private int color;
   @SerializedName(
      "id"
   )
   private int id;
   /**
    * An int kept apart from id; both default to 0 when absent, and the class does not relate the
    * two.
    */
   @SerializedName(
      "mid"
   )
   private int mid;
   @SerializedName(
      "poster"
   )
   private String poster;
   /**
    * Read from the key "poster_2"; the field name drops the underscore.
    */
   @SerializedName(
      "poster_2"
   )
   private String poster2;
   @SerializedName(
      "poster_min"
   )
   private String posterMin;
   @SerializedName(
      "season_episode"
   )
   private String seasonEpisode;
   @SerializedName(
      "title"
   )
   private String title;
   @SerializedName(
      "year"
   )
   private int year;
   
   public MovieSimple() {
      this.title = "";
      this.poster = "";
      this.poster2 = "";
      this.posterMin = "";
      this.seasonEpisode = "";
      // Applied before Gson reads the JSON, so a box_type value present in the JSON overrides it.
      this.boxType = 1;
      // Evaluated per instance, including each MovieSimple created inside the recommend and list
      // arrays, and cast to int.
      this.color = (int)ColorUtil.randomColor();
   }

   public final int getBoxType() {
      return this.boxType;
   }

   public final int getColor() {
      return this.color;
   }

   public final int getId() {
      return this.id;
   }

   public final int getMid() {
      return this.mid;
   }

   public final String getPoster() {
      return this.poster;
   }

   public final String getPoster2() {
      return this.poster2;
   }

   public final String getPosterMin() {
      return this.posterMin;
   }

   public final String getSeasonEpisode() {
      return this.seasonEpisode;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getYear() {
      return this.year;
   }

   public final void setBoxType(int boxType) {
      this.boxType = boxType;
   }

   /**
    * Overrides the constructor's value; any int is accepted.
    */
   public final void setColor(int color) {
      this.color = color;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setMid(int mid) {
      this.mid = mid;
   }

   public final void setPoster(String poster) {
      Intrinsics.checkNotNullParameter(poster, "<set-?>");
      this.poster = poster;
   }

   public final void setPoster2(String poster2) {
      Intrinsics.checkNotNullParameter(poster2, "<set-?>");
      this.poster2 = poster2;
   }

   public final void setPosterMin(String posterMin) {
      Intrinsics.checkNotNullParameter(posterMin, "<set-?>");
      this.posterMin = posterMin;
   }

   public final void setSeasonEpisode(String seasonEpisode) {
      Intrinsics.checkNotNullParameter(seasonEpisode, "<set-?>");
      this.seasonEpisode = seasonEpisode;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   public final void setYear(int year) {
      this.year = year;
   }
}
