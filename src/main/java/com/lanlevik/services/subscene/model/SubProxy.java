/*
 * Holds proxy settings as plain values with no JSON key annotations, so they are set through the
 * setters rather than mapped from named keys. An instance nobody has configured carries a
 * delayRead of 15, a proxyType of "HTTP" and empty strings for proxy, port, username and password.
 */
package com.lanlevik.services.subscene.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubProxy {
   private int delayRead = 15;
   private String password = "";
   /**
    * port is stored as text, so any conversion to a number is left to whoever reads it.
    */
   private String port = "";
   private String proxy = "";
   private String proxyType = "HTTP";
   private String username = "";

   public final int getDelayRead() {
      return this.delayRead;
   }

   public final String getPassword() {
      return this.password;
   }

   public final String getPort() {
      return this.port;
   }

   public final String getProxy() {
      return this.proxy;
   }

   public final String getProxyType() {
      return this.proxyType;
   }

   public final String getUsername() {
      return this.username;
   }

   /**
    * Any int is accepted here, including zero or a negative value.
    */
   public final void setDelayRead(int delayRead) {
      this.delayRead = delayRead;
   }

   public final void setPassword(String password) {
      Intrinsics.checkNotNullParameter(password, "<set-?>");
      this.password = password;
   }

   public final void setPort(String port) {
      Intrinsics.checkNotNullParameter(port, "<set-?>");
      this.port = port;
   }

   public final void setProxy(String proxy) {
      Intrinsics.checkNotNullParameter(proxy, "<set-?>");
      this.proxy = proxy;
   }

   public final void setProxyType(String proxyType) {
      Intrinsics.checkNotNullParameter(proxyType, "<set-?>");
      this.proxyType = proxyType;
   }

   public final void setUsername(String username) {
      Intrinsics.checkNotNullParameter(username, "<set-?>");
      this.username = username;
   }
}
