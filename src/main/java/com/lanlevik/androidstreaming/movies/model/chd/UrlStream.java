/*
 * Holds a url string, an encrypted flag and a times count. It has no Gson annotations, so values
 * arrive through setters, and until then url is empty, encrypted is false and times is 0.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

public final class UrlStream {

    private String url = "";

    private boolean encrypted;

    private long times;

    public final void setUrl(String url) {
        this.url = url;
    }

    public final boolean getEncrypted() {
        return this.encrypted;
    }

    public final long getTimes() {
        return this.times;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public final void setTimes(long times) {
        this.times = times;
    }
}
