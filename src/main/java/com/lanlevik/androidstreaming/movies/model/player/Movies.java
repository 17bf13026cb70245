/*
 * Describes one playable item: its title, stream URL, poster, MIME type, request headers, subtitle
 * list, license and socket URLs, size and identifiers. Callers build it through setters; the
 * constructor gives title, url, mimeType and the three collections usable defaults, while poster,
 * lisenceUrl, socketUrl, uid, uuid and userAgent stay null until set.
 */
package com.lanlevik.androidstreaming.movies.model.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Movies {
    private String title;
    private String url;
    private String poster;
    private String mimeType;
    private Map<String, String> headers;
    private List<SubtitleURL> listSubtitleURL;
    private Map<String, String> drmHeaders;
    private String lisenceUrl;
    private String socketUrl;
    /**
     * Plain flag, false by default; nothing in this class ties it to socketUrl being set.
     */
    private boolean needSockedUrl;
    private long size;
    /**
     * uid is a string key and uuid a separate UUID; the class sets neither and never derives one
     * from the other.
     */
    private String uid;
    private UUID uuid;
    private String userAgent;

    public Movies() {
        title = "";
        url = "";
        // Defaults to "video/mp4", the same value MediaFile.movies() sets explicitly.
        mimeType = "video/mp4";
        // LinkedHashMap keeps header entries in insertion order; a repeated key replaces the value
        // but keeps its first position.
        headers = new LinkedHashMap<>();
        listSubtitleURL = new ArrayList<>();
        drmHeaders = new LinkedHashMap<>();
    }

    /**
     * Collection getters return the stored map or list itself, so callers can add headers or
     * subtitles directly without a setter.
     */
    public final Map<String, String> getDrmHeaders() {
        return drmHeaders;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final String getLisenceUrl() {
        return lisenceUrl;
    }

    public final List<SubtitleURL> getListSubtitleURL() {
        return listSubtitleURL;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final boolean getNeedSockedUrl() {
        return needSockedUrl;
    }

    public final String getPoster() {
        return poster;
    }

    public final long getSize() {
        return size;
    }

    public final String getSocketUrl() {
        return socketUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUid() {
        return uid;
    }

    public final String getUrl() {
        return url;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final UUID getUuid() {
        return uuid;
    }

    /**
     * Collection setters replace the reference without copying, so later changes to the passed map
     * or list show through this object.
     */
    public final void setDrmHeaders(Map<String, String> drmHeaders) {
        this.drmHeaders = drmHeaders;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final void setLisenceUrl(String lisenceUrl) {
        this.lisenceUrl = lisenceUrl;
    }

    public final void setListSubtitleURL(List<SubtitleURL> listSubtitleURL) {
        this.listSubtitleURL = listSubtitleURL;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setNeedSockedUrl(boolean needSockedUrl) {
        this.needSockedUrl = needSockedUrl;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
