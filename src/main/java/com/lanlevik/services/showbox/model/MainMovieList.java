package com.lanlevik.services.showbox.model;

import a1.NullChecks;

import java.util.ArrayList;
import java.util.List;

import k7.JsonName;

/**
 * The "data" array of items is never null and is empty when absent.
 */
public final class MainMovieList {
   @JsonName(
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
      NullChecks.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }
}
