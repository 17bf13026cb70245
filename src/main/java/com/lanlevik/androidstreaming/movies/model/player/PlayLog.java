/*
 * Stores a uid with a long lastPosition and two subtitle strings; the strings start as empty
 * strings and lastPosition as zero, so a fresh instance has no null fields.
 */
package com.lanlevik.androidstreaming.movies.model.player;

public final class PlayLog {
    private long lastPosition;
    private String uid;
    private String subtitle;
    private String titleSub;

    public PlayLog() {
        uid = "";
        subtitle = "";
        titleSub = "";
    }

    public final long getLastPosition() {
        return lastPosition;
    }


    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitleSub() {
        return titleSub;
    }


    public final String getUid() {
        return uid;
    }


    /**
     * Stored as given; no check rejects negative values.
     */
    public final void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitleSub(String titleSub) {
        this.titleSub = titleSub;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
