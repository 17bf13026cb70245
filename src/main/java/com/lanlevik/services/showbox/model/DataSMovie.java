/*
 * Holds SMovie entries from the "list" key. The list starts as an empty ArrayList and setList
 * rejects null, so no setter call can make it null.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DataSMovie {
   @SerializedName("list")
   private List<SMovie> list;

   public DataSMovie() {
      this.list = new ArrayList<>();
   }

   public final List<SMovie> getList() {
      return this.list;
   }

   public final void setList(List<SMovie> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }
}
