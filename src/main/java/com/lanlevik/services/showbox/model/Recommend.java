/*
 * Describes one recommended entry read by Gson from the keys mid, poster, poster_min, title and
 * year, plus a color that is not read from the JSON. The String fields start empty and the int
 * fields start at 0. This means an entry whose JSON omits a key still returns a non-null string
 * for the text getters.
 */
package com.lanlevik.services.showbox.model;

import q8.RandomColors;

import com.google.gson.annotations.SerializedName;

public final class Recommend {
   /**
    * color is the only field without a key annotation; it gets its start value from RandomColors.next(),
    * narrowed from its return type to int.
    */
   private int color = (int)RandomColors.next();
   @SerializedName("mid")
   private int mid;
   /**
    * poster and poster_min come from two separate keys, and neither value is derived from the
    * other here.
    */
   @SerializedName("poster")
   private String poster = "";
   @SerializedName("poster_min")
   private String posterMin = "";
   @SerializedName("title")
   private String title = "";
   @SerializedName("year")
   private int year;

   /**
    * This returns the value drawn when the object was built, unless setColor has replaced it
    * since.
    */
   public final int getColor() {
      return this.color;
   }

   public final int getMid() {
      return this.mid;
   }

   public final String getPoster() {
      return this.poster;
   }

   public final String getPosterMin() {
      return this.posterMin;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getYear() {
      return this.year;
   }

   /**
    * This overwrites the random start value, so a caller that wants a fixed color sets it after
    * construction.
    */
   public final void setColor(int color) {
      this.color = color;
   }

   public final void setMid(int mid) {
      this.mid = mid;
   }

   public final void setPoster(String poster) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poster, "<set-?>");
      this.poster = poster;
   }

   public final void setPosterMin(String posterMin) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(posterMin, "<set-?>");
      this.posterMin = posterMin;
   }

   public final void setTitle(String title) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   public final void setYear(int year) {
      this.year = year;
   }
}
