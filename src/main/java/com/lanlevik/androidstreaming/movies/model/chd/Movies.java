/*
 * Describes one playable item: url, title, poster, mime type, request headers and a subtitle list,
 * plus a uuid, a lisenceUrl, a userAgent and a separate drmHeaders map. It has no Gson annotations
 * and is filled through setters. title, url and mimeType start non-null, while poster, uid, uuid,
 * lisenceUrl and userAgent stay null until set.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Movies {

    private String title = "";

    private String url = "";

    private boolean encrypted;

    /**
     * time and size are longs that default to 0, and this class fixes no unit for either.
     */
    private long time;

    private long size;

    /**
     * The default "video/mp4" holds until setMimeType replaces it.
     */
    private String mimeType = "video/mp4";

    /**
     * A LinkedHashMap keeps headers in insertion order. getHeaders returns this same map, so a
     * caller that adds entries changes this object.
     */
    private Map<String, String> headers = new LinkedHashMap();

    private String poster;

    private String uid;

    /**
     * This subtitle list is separate from the one in Watch, and this class does not link the two.
     */
    private List<SubtitleURL> listSubtitleURL = new ArrayList();

    private UUID uuid;

    private String lisenceUrl;

    private String userAgent;

    private Map<String, String> drmHeaders = new LinkedHashMap();

    /**
     * Setters store the given reference without copying it. Later changes to the caller's map or
     * list therefore show up here, and a null argument makes the getter return null.
     */
    public final void setDrmHeaders(Map<String, String> drmHeaders) {
        this.drmHeaders = drmHeaders;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final void setListSubtitleURL(List<SubtitleURL> listSubtitleURL) {
        this.listSubtitleURL = listSubtitleURL;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final Map<String, String> getDrmHeaders() {
        return this.drmHeaders;
    }

    public final boolean getEncrypted() {
        return this.encrypted;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getLisenceUrl() {
        return this.lisenceUrl;
    }

    public final List<SubtitleURL> getListSubtitleURL() {
        return this.listSubtitleURL;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final long getSize() {
        return this.size;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final UUID getUuid() {
        return this.uuid;
    }

    public final void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public final void setLisenceUrl(String lisenceUrl) {
        this.lisenceUrl = lisenceUrl;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
