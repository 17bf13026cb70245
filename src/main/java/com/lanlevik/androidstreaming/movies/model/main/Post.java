/*
 * Carries a request's action, device id and signature, plus a client version fixed at 190 and a
 * time string taken once when the object is built. Because the time is fixed at construction, an
 * instance kept for later still holds its original value; for example, 12,345,678 ms gives the
 * text 12345.
 */
package com.lanlevik.androidstreaming.movies.model.main;

public final class Post {
    private int action;
    /**
     * Action starts at 0, and device id and signature start at null until their setters run.
     */
    private String device_id;
    private String signature;
    private final int client_version = 190;
    // Request time in seconds since the epoch.
    private final String time = String.valueOf(System.currentTimeMillis() / 1000);

    public final int getAction() {
        return this.action;
    }


    public final String getDevice_id() {
        return this.device_id;
    }


    public final String getSignature() {
        return this.signature;
    }


    public final void setAction(int action) {
        this.action = action;
    }

    public final void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }
}
