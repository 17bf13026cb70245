/*
 * Holds one named group of MovieSimple entries, with type and name strings and an ismore flag kept
 * as an int. The strings start as "" and the list as an empty ArrayList, and the setters for those
 * three throw on null.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Feature {
   /**
    * Plain int that reads 0 when the key is missing; the class itself treats no value specially.
    */
   @SerializedName(
      "ismore"
   )
   private int ismore;
   @SerializedName(
      "list"
   )
   private List<MovieSimple> list;
   @SerializedName(
      "name"
   )
   private String name;
   @SerializedName(
      "type"
   )
   private String type;

   public Feature() {
      this.type = "";
      this.name = "";
      this.list = new ArrayList<>();
   }

   public final int getIsmore() {
      return this.ismore;
   }

   public final List<MovieSimple> getList() {
      return this.list;
   }

   public final String getName() {
      return this.name;
   }

   public final String getType() {
      return this.type;
   }

   public final void setIsmore(int ismore) {
      this.ismore = ismore;
   }

   public final void setList(List<MovieSimple> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setType(String type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
   }
}
