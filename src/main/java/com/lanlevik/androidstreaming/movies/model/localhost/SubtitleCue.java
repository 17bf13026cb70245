/*
 * Holds one subtitle cue: a numeric id, start and end time text and its text lines, with hasError
 * flagging a cue that lacks its required parts.
 */
package com.lanlevik.androidstreaming.movies.model.localhost;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleCue {
    private int id;
    private String startTime;
    private String endTime;
    private List<String> lines = new ArrayList<>();


    /**
     * Returns true when id is still 0 or either time is null. Lines are not checked, so a cue with
     * id 3, both times set and no lines reports no error.
     */
    public final boolean hasError() {
        if (this.id == 0) {
            return true;
        }
        if (this.startTime == null) {
            return true;
        }
        return this.endTime == null;
    }


    public final String getEndTime() {
        return this.endTime;
    }


    public final int getId() {
        return this.id;
    }


    public final List<String> getLines() {
        return this.lines;
    }


    public final String getStartTime() {
        return this.startTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLines(List<String> lines) {
        this.lines = lines;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
