/*
 * Holds one parental-guide category read by Gson: its label, a list of ItemParentalguide entries
 * and the SeverityVotes for that category.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Parentalguide {
    @SerializedName("items")
    private List<ItemParentalguide> items;
    @SerializedName("label")
    private String label;
    @SerializedName("severityVotes")
    private SeverityVotes severityVotes;

    public final List<ItemParentalguide> getItems() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final SeverityVotes getSeverityVotes() {
        return this.severityVotes;
    }

    public final void setItems(List<ItemParentalguide> items) {
        this.items = items;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setSeverityVotes(SeverityVotes severityVotes) {
        this.severityVotes = severityVotes;
    }
}
