/*
 * Holds a TData under "data". The constructor creates a default TData and setData throws on null,
 * so getData is non-null unless a JSON null is written.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MainSub {
   @SerializedName(
      "data"
   )
   private TData data;

   public MainSub() {
      this.data = new TData();
   }

   public final TData getData() {
      return this.data;
   }

   public final void setData(TData data) {
      Intrinsics.checkNotNullParameter(data, "<set-?>");
      this.data = data;
   }
}
