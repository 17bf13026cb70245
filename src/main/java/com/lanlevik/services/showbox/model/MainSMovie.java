/*
 * Holds a DataSMovie under "data", which in turn wraps the SMovie list. Both levels start
 * non-null, so getData().getList() is non-null when either key is missing.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MainSMovie {
   @SerializedName(
      "data"
   )
   private DataSMovie data;

   public MainSMovie() {
      this.data = new DataSMovie();
   }

   public final DataSMovie getData() {
      return this.data;
   }

   public final void setData(DataSMovie data) {
      Intrinsics.checkNotNullParameter(data, "<set-?>");
      this.data = data;
   }
}
