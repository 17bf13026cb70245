/*
 * Holds three strings, app_key, encrypt_data and verify, each starting as "". Their setters throw
 * on null, so the getters return non-null unless reflection changes a field.
 */
package com.lanlevik.services.showbox.model;

import kotlin.jvm.internal.Intrinsics;

public final class DataSub {
   private String app_key = "";
   private String encrypt_data = "";
   private String verify = "";

   public final String getApp_key() {
      return this.app_key;
   }

   public final String getEncrypt_data() {
      return this.encrypt_data;
   }

   public final String getVerify() {
      return this.verify;
   }

   public final void setApp_key(String app_key) {
      Intrinsics.checkNotNullParameter(app_key, "<set-?>");
      this.app_key = app_key;
   }

   public final void setEncrypt_data(String encrypt_data) {
      Intrinsics.checkNotNullParameter(encrypt_data, "<set-?>");
      this.encrypt_data = encrypt_data;
   }

   public final void setVerify(String verify) {
      Intrinsics.checkNotNullParameter(verify, "<set-?>");
      this.verify = verify;
   }
}
