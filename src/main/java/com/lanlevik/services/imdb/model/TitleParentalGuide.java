/*
 * Wraps the list of Parentalguide categories read from the "parentalguide" key; the list is null
 * when the key is missing, and MoviesInfo holds one instance.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class TitleParentalGuide {

    @SerializedName("parentalguide")
    private List<Parentalguide> parentalguide;

    public final List<Parentalguide> getParentalguide() {
        return this.parentalguide;
    }

    public final void setParentalguide(List<Parentalguide> parentalguide) {
        this.parentalguide = parentalguide;
    }
}
