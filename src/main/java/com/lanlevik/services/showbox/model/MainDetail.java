/*
 * Holds one Detail under the key "data". The constructor supplies a default Detail, so a response
 * without "data" still gives a non-null Detail carrying that class's defaults.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MainDetail {
   @SerializedName(
      "data"
   )
   private Detail detail;

   public MainDetail() {
      this.detail = new Detail();
   }

   public final Detail getDetail() {
      return this.detail;
   }

   public final void setDetail(Detail detail) {
      Intrinsics.checkNotNullParameter(detail, "<set-?>");
      this.detail = detail;
   }
}
