package com.lanlevik.services.showbox.model;

import a1.NullChecks;

import k7.JsonName;

/**
 * The "data" object defaults to an empty Detail, so getDetail never returns null.
 */
public final class MainDetail {
   @JsonName(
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
      NullChecks.checkNotNullParameter(detail, "<set-?>");
      this.detail = detail;
   }
}
