/*
 * Holds one subtitle entry: a numeric id plus description, language, link, owner and title
 * strings. A new instance has id 0 and empty strings for the other fields. Because toString
 * returns only the title, a list that shows these entries displays titles alone.
 */
package com.lanlevik.services.subscene.model;

import kotlin.jvm.internal.Intrinsics;

public final class Subtitle {
   private String desc = "";
   /**
    * id is the only int field, and its start value is 0.
    */
   private int id;
   private String language = "";
   private String link = "";
   private String owner = "";
   private String title = "";

   public final String getDesc() {
      return this.desc;
   }

   public final int getId() {
      return this.id;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getOwner() {
      return this.owner;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setDesc(String desc) {
      Intrinsics.checkNotNullParameter(desc, "<set-?>");
      this.desc = desc;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setLanguage(String language) {
      Intrinsics.checkNotNullParameter(language, "<set-?>");
      this.language = language;
   }

   public final void setLink(String link) {
      Intrinsics.checkNotNullParameter(link, "<set-?>");
      this.link = link;
   }

   public final void setOwner(String owner) {
      Intrinsics.checkNotNullParameter(owner, "<set-?>");
      this.owner = owner;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   /** The title: what a list of subtitles (the srt chooser) shows for one. */
   @Override
   public String toString() {
      // With the default empty title, the entry prints as an empty string.
      return this.title;
   }
}
