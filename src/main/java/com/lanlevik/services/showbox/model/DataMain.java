/*
 * Holds the parameters of one request as plain mutable fields and has no logic beyond the defaults
 * its constructor sets. Callers fill it through the setters, then pass the whole object on. Five
 * strings (app_version, appid, expired_date, lang, module) start non-null, and their setters throw
 * on null. All other fields start null except channel, childmode and platform, and their setters
 * accept null, so a reader must allow for null from every other getter. channel, childmode and
 * platform have no getter or setter, so only reflection, such as a Gson serializer, can read or
 * change their constructor values.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DataMain {
   /**
    * Boxed Integer rather than int, so "not set" (null) stays distinct from 0; setAdv_id passes
    * null straight through.
    */
   private Integer adv_id;
   private String app_version;
   private String appid;
   /**
    * setCid stores the caller's list reference without copying it, so later changes to that list
    * show up through getCid; the same holds for country.
    */
   private List<Integer> cid;
   private String channel;
   private String childmode;
   private String content_rating;
   private List<String> country;
   private String device_model;
   private String device_name;
   private String display_all;
   private String episode;
   private String expired_date;
   private String fid;
   private String genr;
   private String group;
   private String imdb_rating_section;
   private String keyword;
   private String lang;
   private String master_uid;
   private String medium;
   private String mid;
   private String module;
   private String open_udid;
   private String orderby;
   private String oss;
   /**
    * Paging, season, episode and year values are kept as strings, so a caller passes "2" rather
    * than 2, and this class does no range or format check on them.
    */
   private String page;
   private String pagelimit;
   private String platform;
   private String private_mode;
   private String quality;
   private String rating;
   private String season;
   private String sort;
   private String tid;
   private String token;
   private String tomato_meter_section;
   private String type;
   private String uid;
   private String year;

   /**
    * Fields not assigned here stay null until a setter runs, including adv_id, cid, country, token
    * and uid. appid, expired_date, app_version and module start as empty strings instead, which
    * lets their non-null setters hold the rule from construction onward.
    */
   public DataMain() {
      // childmode is the string "0", not a number, like every other value this constructor
      // assigns.
      this.childmode = "0";
      this.channel = "Website";
      this.appid = "";
      this.lang = "en";
      this.expired_date = "";
      this.platform = "android";
      this.app_version = "";
      this.module = "";
   }

   public final Integer getAdv_id() {
      return this.adv_id;
   }

   public final String getApp_version() {
      return this.app_version;
   }

   public final String getAppid() {
      return this.appid;
   }

   public final List<Integer> getCid() {
      return this.cid;
   }

   public final String getContent_rating() {
      return this.content_rating;
   }

   public final List<String> getCountry() {
      return this.country;
   }

   public final String getDevice_model() {
      return this.device_model;
   }

   public final String getDevice_name() {
      return this.device_name;
   }

   public final String getDisplay_all() {
      return this.display_all;
   }

   public final String getEpisode() {
      return this.episode;
   }

   public final String getExpired_date() {
      return this.expired_date;
   }

   public final String getFid() {
      return this.fid;
   }

   public final String getGenr() {
      return this.genr;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getImdb_rating_section() {
      return this.imdb_rating_section;
   }

   public final String getKeyword() {
      return this.keyword;
   }

   public final String getLang() {
      return this.lang;
   }

   public final String getMaster_uid() {
      return this.master_uid;
   }

   public final String getMedium() {
      return this.medium;
   }

   public final String getMid() {
      return this.mid;
   }

   public final String getModule() {
      return this.module;
   }

   public final String getOpen_udid() {
      return this.open_udid;
   }

   public final String getOrderby() {
      return this.orderby;
   }

   public final String getOss() {
      return this.oss;
   }

   public final String getPage() {
      return this.page;
   }

   public final String getPagelimit() {
      return this.pagelimit;
   }

   public final String getPrivate_mode() {
      return this.private_mode;
   }

   public final String getQuality() {
      return this.quality;
   }

   public final String getRating() {
      return this.rating;
   }

   public final String getSeason() {
      return this.season;
   }

   public final String getSort() {
      return this.sort;
   }

   public final String getTid() {
      return this.tid;
   }

   public final String getToken() {
      return this.token;
   }

   public final String getTomato_meter_section() {
      return this.tomato_meter_section;
   }

   public final String getType() {
      return this.type;
   }

   public final String getUid() {
      return this.uid;
   }

   public final String getYear() {
      return this.year;
   }

   /**
    * Accepts null and stores it as is, which clears a value set earlier.
    */
   public final void setAdv_id(Integer adv_id) {
      this.adv_id = adv_id;
   }

   /**
    * Kotlin's parameter check throws before the assignment when app_version is null, so the field
    * never becomes null through this class's methods. setAppid, setExpired_date, setLang and
    * setModule use the same guard.
    */
   public final void setApp_version(String app_version) {
      Intrinsics.checkNotNullParameter(app_version, "<set-?>");
      this.app_version = app_version;
   }

   public final void setAppid(String appid) {
      Intrinsics.checkNotNullParameter(appid, "<set-?>");
      this.appid = appid;
   }

   /**
    * Keeps the given list reference, or null, with no copy or validation.
    */
   public final void setCid(List<Integer> cid) {
      this.cid = cid;
   }

   public final void setContent_rating(String content_rating) {
      this.content_rating = content_rating;
   }

   public final void setCountry(List<String> country) {
      this.country = country;
   }

   public final void setDevice_model(String device_model) {
      this.device_model = device_model;
   }

   public final void setDevice_name(String device_name) {
      this.device_name = device_name;
   }

   public final void setDisplay_all(String display_all) {
      this.display_all = display_all;
   }

   public final void setEpisode(String episode) {
      this.episode = episode;
   }

   public final void setExpired_date(String expired_date) {
      Intrinsics.checkNotNullParameter(expired_date, "<set-?>");
      this.expired_date = expired_date;
   }

   public final void setFid(String fid) {
      this.fid = fid;
   }

   public final void setGenr(String genr) {
      this.genr = genr;
   }

   public final void setGroup(String group) {
      this.group = group;
   }

   public final void setImdb_rating_section(String imdb_rating_section) {
      this.imdb_rating_section = imdb_rating_section;
   }

   public final void setKeyword(String keyword) {
      this.keyword = keyword;
   }

   /**
    * Replaces the "en" default; an empty string is accepted, and only null is rejected.
    */
   public final void setLang(String lang) {
      Intrinsics.checkNotNullParameter(lang, "<set-?>");
      this.lang = lang;
   }

   public final void setMaster_uid(String master_uid) {
      this.master_uid = master_uid;
   }

   public final void setMedium(String medium) {
      this.medium = medium;
   }

   public final void setMid(String mid) {
      this.mid = mid;
   }

   public final void setModule(String module) {
      Intrinsics.checkNotNullParameter(module, "<set-?>");
      this.module = module;
   }

   public final void setOpen_udid(String open_udid) {
      this.open_udid = open_udid;
   }

   public final void setOrderby(String orderby) {
      this.orderby = orderby;
   }

   public final void setOss(String oss) {
      this.oss = oss;
   }

   /**
    * Stores the page text unchanged; a negative, empty or non-numeric string is accepted.
    */
   public final void setPage(String page) {
      this.page = page;
   }

   public final void setPagelimit(String pagelimit) {
      this.pagelimit = pagelimit;
   }

   public final void setPrivate_mode(String private_mode) {
      this.private_mode = private_mode;
   }

   public final void setQuality(String quality) {
      this.quality = quality;
   }

   public final void setRating(String rating) {
      this.rating = rating;
   }

   public final void setSeason(String season) {
      this.season = season;
   }

   public final void setSort(String sort) {
      this.sort = sort;
   }

   public final void setTid(String tid) {
      this.tid = tid;
   }

   /**
    * Unlike the five guarded setters, this one accepts null, so getToken may return null.
    */
   public final void setToken(String token) {
      this.token = token;
   }

   public final void setTomato_meter_section(String tomato_meter_section) {
      this.tomato_meter_section = tomato_meter_section;
   }

   public final void setType(String type) {
      this.type = type;
   }

   public final void setUid(String uid) {
      this.uid = uid;
   }

   public final void setYear(String year) {
      this.year = year;
   }
}
