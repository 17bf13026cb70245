/*
 * Holds MovieSimple entries under the "data" key in its list field. It starts as an empty
 * ArrayList and setList throws on null, so a response without "data" gives an empty list.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MainMovieList {
   @SerializedName(
      "data"
   )
   private List<MovieSimple> list;

   public MainMovieList() {
      this.list = new ArrayList<>();
   }

   public final List<MovieSimple> getList() {
      return this.list;
   }

   public final void setList(List<MovieSimple> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }
}
