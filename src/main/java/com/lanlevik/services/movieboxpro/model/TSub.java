/*
 * Holds one subtitle file read from JSON, with an id, a file path, a language and a point string.
 * subtitleURL() turns it into a SubtitleURL whose URL is the file path and whose language field
 * carries a composed label.
 */
package com.lanlevik.services.movieboxpro.model;

import androidx.appcompat.widget.SharedHelpers;

import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;

import com.google.gson.annotations.SerializedName;
public final class TSub {

    @SerializedName("sid")
    private int sid;

    @SerializedName("file_path")
    private String filePath = "";

    @SerializedName("language")
    private String language = "";

    @SerializedName("point")
    private String point = "";

    public final String getFilePath() {
        return filePath;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getPoint() {
        return point;
    }

    public final int getSid() {
        return sid;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setPoint(String point) {
        this.point = point;
    }

    public final void setSid(int sid) {
        this.sid = sid;
    }

    public final SubtitleURL subtitleURL() {
        // The label starts as language and sid joined by a space, e.g. "English" and 7 give
        // "English 7", which is kept as it is when point is empty.
        String label = language + " " + sid;
        if (point.length() > 0) {
            // SharedHelpers.stringBuilder is given the label and " (", and then point and ')' are
            // appended to what it returns.
            label = SharedHelpers.stringBuilder(label, " (").append(point).append(')').toString();
        }
        SubtitleURL subtitleURL = new SubtitleURL();
        subtitleURL.setUrl(filePath);
        // Receives the composed label, not the raw language, so consumers also see the sid and any
        // point.
        subtitleURL.setLanguage(label);
        return subtitleURL;
    }
}
