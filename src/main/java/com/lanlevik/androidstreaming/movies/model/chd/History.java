/*
 * Record of a title with its display strings and several ids, plus a color fixed for each
 * instance. It has no Gson annotations and is filled through its setters. isvalid() then reports
 * whether the four fields it checks are all non-empty.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import util.CoroutineResultUtils;

public final class History {

    private String title = "";

    private String poster = "";

    private String id = "";

    private String uid = "";

    private String dataId = "";

    private String imdbId = "";

    /**
     * This field is final, so the color chosen in the constructor never changes for the life of
     * the object.
     */
    private final int color;

    public History() {
        this.color = (int) CoroutineResultUtils.colorSeed();
    }

    public final void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getDataId() {
        return this.dataId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImdbId() {
        return this.imdbId;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * dataId and imdbId are not checked. A record with title "A", poster "p", id "1", uid "u" and
     * an empty imdbId is valid. Setting any of the four checked fields to "" makes it invalid, and
     * setting one to null makes this call throw NullPointerException.
     */
    public final boolean isvalid() {
        return this.title.length() > 0 && this.poster.length() > 0 && this.id.length() > 0 && this.uid.length() > 0;
    }
}
