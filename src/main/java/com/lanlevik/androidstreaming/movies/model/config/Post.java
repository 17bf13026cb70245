/*
 * Builds a request body; when Gson writes it, every field without an annotation uses its Java
 * name, and only mbp has an explicit key.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import com.google.gson.annotations.SerializedName;
public final class Post {

  /**
   * Seconds since the epoch, taken once when the Post is constructed; a Post kept and sent later
   * still carries its creation time.
   */
  private final String time = String.valueOf((System.currentTimeMillis() / 1000));
  private String uid;
  private String signature;
  private int action;
  private final int client_version = 195;

  @SerializedName(value = "mbp")
  private Mbp mbp;

  public final int getAction() {
    return action;
  }

  public final Mbp getMbp() {
    return mbp;
  }

  public final String getSignature() {
    return signature;
  }

  public final String getUid() {
    return uid;
  }

  public final void setAction(int action) {
    this.action = action;
  }

  public final void setMbp(Mbp mbp) {
    this.mbp = mbp;
  }

  public final void setSignature(String signature) {
    this.signature = signature;
  }

  public final void setUid(String uid) {
    this.uid = uid;
  }
}
