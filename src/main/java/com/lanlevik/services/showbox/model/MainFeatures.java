/*
 * Holds a list of Feature groups under "data". The list starts as an empty ArrayList and setData
 * throws on null, so a missing key leaves an empty list, not null.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MainFeatures {
   @SerializedName(
      "data"
   )
   private List<Feature> data;

   public MainFeatures() {
      this.data = new ArrayList<>();
   }

   public final List<Feature> getData() {
      return this.data;
   }

   public final void setData(List<Feature> data) {
      Intrinsics.checkNotNullParameter(data, "<set-?>");
      this.data = data;
   }
}
