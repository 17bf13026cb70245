/*
 * Groups track data for video, audio and text, with three lists per category: entries of type u,
 * display titles, and entries of type u0. The constructor gives each of the nine fields its own
 * empty ArrayList, getters hand back the live lists so callers fill them in place, and clear()
 * empties whatever lists the fields currently reference.
 */
package com.lanlevik.androidstreaming.movies.model.player;

import c7.u;

import f5.u0;

import java.util.ArrayList;
import java.util.List;

public final class ListTrackFormat {
    private List<u> listVideo;
    private List<u> listAudio;
    private List<u> listText;
    private List<String> listVideoTitle;
    private List<String> listAudioTitle;
    private List<String> listTextTitle;
    private List<u0> listVideoFormat;
    private List<u0> listAudioFormat;
    private List<u0> listTextFormat;

    /**
     * Each field gets a separate ArrayList, so adding to one list never affects another unless a
     * setter later assigns the same list to two fields.
     */
    public ListTrackFormat() {
        listVideo = new ArrayList<>();
        listAudio = new ArrayList<>();
        listText = new ArrayList<>();
        listVideoTitle = new ArrayList<>();
        listAudioTitle = new ArrayList<>();
        listTextTitle = new ArrayList<>();
        listVideoFormat = new ArrayList<>();
        listAudioFormat = new ArrayList<>();
        listTextFormat = new ArrayList<>();
    }

    /**
     * Empties the nine lists in place without replacing them, so references already obtained
     * through getters, or lists passed in through the setters, are emptied too. Nothing here keeps
     * the lists of one category the same length.
     */
    public final void clear(){
        listVideoTitle.clear();
        listAudioTitle.clear();
        listTextTitle.clear();
        listVideo.clear();
        listAudio.clear();
        listText.clear();
        listVideoFormat.clear();
        listAudioFormat.clear();
        listTextFormat.clear();
    }

    public final List<u> getListAudio() {
        return listAudio;
    }

    public final List<u0> getListAudioFormat() {
        return listAudioFormat;
    }

    public final List<String> getListAudioTitle() {
        return listAudioTitle;
    }

    public final List<u> getListText() {
        return listText;
    }

    public final List<u0> getListTextFormat() {
        return listTextFormat;
    }

    public final List<String> getListTextTitle() {
        return listTextTitle;
    }

    public final List<u> getListVideo() {
        return listVideo;
    }

    public final List<u0> getListVideoFormat() {
        return listVideoFormat;
    }

    public final List<String> getListVideoTitle() {
        return listVideoTitle;
    }

    /**
     * Setters store the given reference without copying; passing null makes the matching getter
     * return null and makes clear() throw a NullPointerException.
     */
    public final void setListAudio(List<u> listAudio) {
        this.listAudio = listAudio;
    }

    public final void setListAudioFormat(List<u0> listAudioFormat) {
        this.listAudioFormat = listAudioFormat;
    }

    public final void setListAudioTitle(List<String> listAudioTitle) {
        this.listAudioTitle = listAudioTitle;
    }

    public final void setListText(List<u> listText) {
        this.listText = listText;
    }

    public final void setListTextFormat(List<u0> listTextFormat) {
        this.listTextFormat = listTextFormat;
    }

    public final void setListTextTitle(List<String> listTextTitle) {
        this.listTextTitle = listTextTitle;
    }

    public final void setListVideo(List<u> listVideo) {
        this.listVideo = listVideo;
    }

    public final void setListVideoFormat(List<u0> listVideoFormat) {
        this.listVideoFormat = listVideoFormat;
    }

    public final void setListVideoTitle(List<String> listVideoTitle) {
        this.listVideoTitle = listVideoTitle;
    }
}
