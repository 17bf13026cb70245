/*
 * Gson model of a detail reply that holds a content list of Detail and a separate listvideos list.
 * detail() joins them by giving the first Detail the video list.
 */
package com.lanlevik.services.onebox.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class MainDetail {
    @SerializedName("listvideos")
    private List<Video> videos;
    @SerializedName("content")
    private List<Detail> content;


    public MainDetail() {
        this.videos = new ArrayList();
        this.content = new ArrayList();
    }


    // Returns the first content entry with the video list attached, or null when there is none.
    public final Detail detail() {
        // If content was set to null, as an explicit JSON null would do, this call throws
        // NullPointerException.
        if (!this.content.isEmpty()) {
            Detail x = this.content.get(0);
            // This changes the stored Detail and shares the list object, so a later change to
            // videos shows in the returned Detail.
            x.setVideos(this.videos);
            return x;
        }
        return null;
    }

    public final void setContent(List<Detail> value) {
        this.content = value;
    }

    public final void setVideos(List<Video> value) {
        this.videos = value;
    }


    public final List<Detail> getContent() {
        return this.content;
    }


    public final List<Video> getVideos() {
        return this.videos;
    }


}
