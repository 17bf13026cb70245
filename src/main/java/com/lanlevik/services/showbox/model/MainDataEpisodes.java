/*
 * Holds an episode list under the JSON key "data". listEp starts as an empty ArrayList and
 * setListEp throws on null, so a response without "data" yields an empty list rather than null.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MainDataEpisodes {
   @SerializedName(
      "data"
   )
   private List<Episode> listEp;

   public MainDataEpisodes() {
      this.listEp = new ArrayList<>();
   }

   public final List<Episode> getListEp() {
      return this.listEp;
   }

   public final void setListEp(List<Episode> listEp) {
      Intrinsics.checkNotNullParameter(listEp, "<set-?>");
      this.listEp = listEp;
   }
}
