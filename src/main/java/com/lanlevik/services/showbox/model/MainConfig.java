/*
 * Holds configuration read from JSON: two SBConfig blocks, one for each service key, three
 * KeyValue lists for genres and movie and TV-show sort options, and a use_services string. Each
 * reference starts non-null, as a new SBConfig, an empty ArrayList or "". Every setter throws on
 * null, so code using the setters can call into an SBConfig without a null check. A JSON null,
 * though, is written into the field directly by Gson.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MainConfig {
   @SerializedName(
      "genres"
   )
   private List<KeyValue> genres;
   /**
    * The two SBConfig fields get separate instances in the constructor, so changing one never
    * changes the other.
    */
   @SerializedName(
      "movieboxpro"
   )
   private SBConfig movieBoxProConfig;
   @SerializedName(
      "showbox"
   )
   private SBConfig showBoxConfig;
   @SerializedName(
      "sort_movie"
   )
   private List<KeyValue> sortMovie;
   @SerializedName(
      "sort_tvshow"
   )
   private List<KeyValue> sortTvShow;
   /**
    * Kept as a raw string; nothing in this class links its value to either SBConfig field.
    */
   @SerializedName(
      "use_services"
   )
   private String useServices;

   /**
    * Gives the two SBConfig fields and the three lists distinct instances, so a response missing
    * some keys still leaves usable empty defaults.
    */
   public MainConfig() {
      this.movieBoxProConfig = new SBConfig();
      this.showBoxConfig = new SBConfig();
      this.sortMovie = new ArrayList<>();
      this.sortTvShow = new ArrayList<>();
      this.genres = new ArrayList<>();
      this.useServices = "";
   }

   public final List<KeyValue> getGenres() {
      return this.genres;
   }

   public final SBConfig getMovieBoxProConfig() {
      return this.movieBoxProConfig;
   }

   public final SBConfig getShowBoxConfig() {
      return this.showBoxConfig;
   }

   public final List<KeyValue> getSortMovie() {
      return this.sortMovie;
   }

   public final List<KeyValue> getSortTvShow() {
      return this.sortTvShow;
   }

   public final String getUseServices() {
      return this.useServices;
   }

   public final void setGenres(List<KeyValue> genres) {
      Intrinsics.checkNotNullParameter(genres, "<set-?>");
      this.genres = genres;
   }

   /**
    * Stores the given SBConfig by reference; the previous instance is simply dropped.
    */
   public final void setMovieBoxProConfig(SBConfig movieBoxProConfig) {
      Intrinsics.checkNotNullParameter(movieBoxProConfig, "<set-?>");
      this.movieBoxProConfig = movieBoxProConfig;
   }

   public final void setShowBoxConfig(SBConfig showBoxConfig) {
      Intrinsics.checkNotNullParameter(showBoxConfig, "<set-?>");
      this.showBoxConfig = showBoxConfig;
   }

   public final void setSortMovie(List<KeyValue> sortMovie) {
      Intrinsics.checkNotNullParameter(sortMovie, "<set-?>");
      this.sortMovie = sortMovie;
   }

   public final void setSortTvShow(List<KeyValue> sortTvShow) {
      Intrinsics.checkNotNullParameter(sortTvShow, "<set-?>");
      this.sortTvShow = sortTvShow;
   }

   public final void setUseServices(String useServices) {
      Intrinsics.checkNotNullParameter(useServices, "<set-?>");
      this.useServices = useServices;
   }
}
