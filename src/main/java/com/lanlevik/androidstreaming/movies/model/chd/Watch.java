/*
 * Groups a title, subtitle, poster, a list of Stream options, a list of SubtitleURL entries and an
 * isTrailer flag. Strings start empty and the lists start as new ArrayLists, so a fresh Watch has
 * no streams and no subtitles.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import java.util.ArrayList;
import java.util.List;

public final class Watch {

    private String title = "";

    private String subtitle = "";

    private String poster = "";

    private List<Stream> listStream = new ArrayList();
    /**
     * The flag is read through isTrailer() and written through setTrailer(), not setIsTrailer.
     */
    private boolean isTrailer;
    private List<SubtitleURL> listSubtitleURL = new ArrayList();

    /**
     * Stores the given list itself, so adding to it afterwards, or to the list that getListStream
     * returns, changes this Watch.
     */
    public final void setListStream(List<Stream> listStream) {
        this.listStream = listStream;
    }

    public final void setListSubtitleURL(List<SubtitleURL> listSubtitleURL) {
        this.listSubtitleURL = listSubtitleURL;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final List<Stream> getListStream() {
        return this.listStream;
    }

    public final List<SubtitleURL> getListSubtitleURL() {
        return this.listSubtitleURL;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isTrailer() {
        return this.isTrailer;
    }

    public final void setTrailer(boolean isTrailer) {
        this.isTrailer = isTrailer;
    }
}
