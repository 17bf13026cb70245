/*
 * Holds one search result as three strings: count, id and title. Each starts empty, and each
 * setter rejects null.
 */
package com.lanlevik.services.subscene.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubSearch {
   /**
    * count is text, not a number, so a reader has to parse it before doing arithmetic.
    */
   private String count = "";
   private String id = "";
   private String title = "";

   public final String getCount() {
      return this.count;
   }

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setCount(String count) {
      Intrinsics.checkNotNullParameter(count, "<set-?>");
      this.count = count;
   }

   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }
}
