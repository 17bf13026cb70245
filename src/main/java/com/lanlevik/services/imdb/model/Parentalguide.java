/*
 * Holds one parental-guide category read by Gson: a label, its list of ItemParentalguide entries
 * and a SeverityVotes tally; TitleParentalGuide keeps a list of these.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class Parentalguide {

    @SerializedName("items")
    private List<ItemParentalguide> items;

    @SerializedName("label")
    private String label;

    /**
     * The nested SeverityVotes is null if its key is missing, so read its counts only after a null
     * check.
     */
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
