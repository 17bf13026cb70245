/*
 * Collects the parts of one request: method, path, uid, body, content length, a range and a
 * validity flag, plus a header map. Each part has a plain getter and setter, and nothing checks
 * one field against another. Method and path start empty, body and uid start null, and the numbers
 * and flags start at zero or false.
 */
package com.lanlevik.androidstreaming.movies.model.localhost;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestHeader {
    private String method = "";
    private long contentLenght;
    private String body;
    private String uid;
    private long rangeStart;
    private long rangeEnd;
    /**
     * Range start and end default to zero, which looks the same as a range that really starts at
     * zero, so this flag is the only field here that tells whether a range was set.
     */
    private boolean hasRange;
    private boolean isValid;
    private String path = "";
    /**
     * LinkedHashMap keeps headers in insertion order. getHeaders returns this live map, so changes
     * a caller makes to it alter this object directly.
     */
    private Map<String, String> headers = new LinkedHashMap<>();

    public final String getBody() {
        return this.body;
    }



    public final long getContentLenght() {
        return this.contentLenght;
    }



    public final boolean getHasRange() {
        return this.hasRange;
    }



    public final Map<String, String> getHeaders() {
        return this.headers;
    }



    public final String getMethod() {
        return this.method;
    }


    public final String getPath() {
        return this.path;
    }



    public final long getRangeEnd() {
        return this.rangeEnd;
    }



    public final long getRangeStart() {
        return this.rangeStart;
    }



    public final String getUid() {
        return this.uid;
    }



    public final boolean isValid() {
        return this.isValid;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setContentLenght(long contentLenght) {
        this.contentLenght = contentLenght;
    }



    public final void setHasRange(boolean hasRange) {
        this.hasRange = hasRange;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setRangeEnd(long rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public final void setRangeStart(long rangeStart) {
        this.rangeStart = rangeStart;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setValid(boolean isValid) {
        this.isValid = isValid;
    }
}
