package com.lanlevik.services.showbox.model;

import d1.a_2;

import java.util.ArrayList;
import java.util.List;

import w9.b_2;

/**
 * data starts as an empty mutable list, so getData never returns null unless setData replaces it.
 */
public final class MainPage {
   @b_2("data")
   private List<Feature> data = new ArrayList<>();

   /**
    * The list itself is returned, so changes made by callers show up in this object.
    */
   public final List<Feature> getData() {
      return this.data;
   }

   public final void setData(List<Feature> data) {
      a_2.d(data, "<set-?>");
      this.data = data;
   }
}
