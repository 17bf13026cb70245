/*
 * Records one production status entry read by Gson: the status, a comment and a date, each stored
 * as a string.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class ProductionStatus {
    @SerializedName("comment")
    private String comment;
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private String status;

    public final String getComment() {
        return this.comment;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
