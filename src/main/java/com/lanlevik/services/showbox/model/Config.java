/*
 * Holds one configuration document parsed from JSON by Gson, with each field matched to the JSON
 * key named in its annotation rather than to its own name. Callers read the values through the
 * getters and can replace them through the setters. Every String field starts as an empty string
 * and both ints start at 0, so a key missing from the JSON keeps that start value.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Config {
   /**
    * Renaming a Java field leaves parsing unchanged; changing an annotation key string changes
    * which JSON entry fills the field.
    */
   @SerializedName("api_url")
   private String apiUrl = "";
   @SerializedName("app_key")
   private String appKey = "";
   @SerializedName("app_version")
   private String appVersion = "";
   /**
    * appid and appidstr are filled from two separate keys, and nothing here keeps them consistent
    * with each other.
    */
   @SerializedName("appid")
   private int appid;
   @SerializedName("appidstr")
   private String appidstr = "";
   @SerializedName("iv")
   private String iv = "";
   @SerializedName("key")
   private String key = "";
   @SerializedName("version")
   private int version;

   public final String getApiUrl() {
      return this.apiUrl;
   }

   public final String getAppKey() {
      return this.appKey;
   }

   public final String getAppVersion() {
      return this.appVersion;
   }

   public final int getAppid() {
      return this.appid;
   }

   public final String getAppidstr() {
      return this.appidstr;
   }

   public final String getIv() {
      return this.iv;
   }

   public final String getKey() {
      return this.key;
   }

   public final int getVersion() {
      return this.version;
   }

   public final void setApiUrl(String apiUrl) {
      // Each String setter passes its argument to Intrinsics.checkNotNullParameter together with the tag "<set-?>" before
      // storing it.
      Intrinsics.checkNotNullParameter(apiUrl, "<set-?>");
      this.apiUrl = apiUrl;
   }

   public final void setAppKey(String appKey) {
      Intrinsics.checkNotNullParameter(appKey, "<set-?>");
      this.appKey = appKey;
   }

   public final void setAppVersion(String appVersion) {
      Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
      this.appVersion = appVersion;
   }

   /**
    * The int setters store any value, zero or negative included, with no check.
    */
   public final void setAppid(int appid) {
      this.appid = appid;
   }

   public final void setAppidstr(String appidstr) {
      Intrinsics.checkNotNullParameter(appidstr, "<set-?>");
      this.appidstr = appidstr;
   }

   public final void setIv(String iv) {
      Intrinsics.checkNotNullParameter(iv, "<set-?>");
      this.iv = iv;
   }

   public final void setKey(String key) {
      Intrinsics.checkNotNullParameter(key, "<set-?>");
      this.key = key;
   }

   public final void setVersion(int version) {
      this.version = version;
   }
}
