/*
 * Holds one record's uid, path, size, type, last-access value, headers and user agent as a mutable
 * bean with a getter and setter per field. The string fields start as empty strings and the
 * numeric ones at zero, so a new instance never returns null from a getter until a setter is given
 * null.
 */
package com.lanlevik.androidstreaming.movies.model.localhost;

public final class LocalHostData {
    private String uid = "";
    private String path = "";
    private long size;
    private int type;
    private long lastAccess;
    /**
     * Headers are kept as one string, not a map, so any splitting into names and values is left to
     * whoever reads it.
     */
    private String headers = "";
    private String userAgent = "";

    public final String getHeaders() {
        return headers;
    }

    public final long getLastAccess() {
        return lastAccess;
    }

    public final String getPath() {
        return path;
    }

    public final long getSize() {
        return size;
    }

    public final int getType() {
        return type;
    }

    public final String getUid() {
        return uid;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final void setHeaders(String headers) {
        this.headers = headers;
    }

    public final void setLastAccess(long lastAccess) {
        this.lastAccess = lastAccess;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
