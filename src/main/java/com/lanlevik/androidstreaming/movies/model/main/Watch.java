/*
 * Gathers what one viewing needs: title, subtitle and poster text, a list of subtitle language
 * strings, a list of Stream choices, a list of SubtitleURL entries and a trailer flag. Every list
 * and every string starts empty, so a fresh Watch can be iterated and displayed without null
 * checks.
 */
package com.lanlevik.androidstreaming.movies.model.main;

import com.lanlevik.androidstreaming.movies.model.player.SubtitleURL;

import java.util.ArrayList;
import java.util.List;

public final class Watch {
    private String title = "";
    private String subtitle = "";
    private String poster = "";
    /**
     * Nothing here ties listSubLang to listSubtitleURL, so their sizes and orders can differ, and
     * any pairing between them is up to the code that fills them.
     */
    private List<String> listSubLang = new ArrayList<>();
    private List<Stream> listStream = new ArrayList<>();
    private boolean isTrailer;
    private List<SubtitleURL> listSubtitleURL = new ArrayList<>();


    public final List<Stream> getListStream() {
        return this.listStream;
    }

    public final List<String> getListSubLang() {
        return this.listSubLang;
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

    public final void setListStream(List<Stream> listStream) {
        this.listStream = listStream;
    }

    public final void setListSubLang(List<String> listSubLang) {
        this.listSubLang = listSubLang;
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

    /**
     * A new Watch is not a trailer until this is called with true.
     */
    public final void setTrailer(boolean isTrailer) {
        this.isTrailer = isTrailer;
    }
}
