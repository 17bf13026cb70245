/*
 * Wraps the list read from the JSON "data" key. It starts as an empty ArrayList, so a MainPage
 * that was never parsed still returns a list.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MainPage {
   @SerializedName("data")
   private List<Feature> data = new ArrayList<>();

   public final List<Feature> getData() {
      return this.data;
   }

   /**
    * This replaces the whole list reference; it does not copy entries into the existing list.
    */
   public final void setData(List<Feature> data) {
      Intrinsics.checkNotNullParameter(data, "<set-?>");
      this.data = data;
   }
}
