/*
 * Holds the list of Parentalguide entries read from the JSON parentalguide key; with no
 * initializer the list is null until Gson or the setter fills it.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TitleParentalGuide {
    @SerializedName("parentalguide")
    private List<Parentalguide> parentalguide;

    public final List<Parentalguide> getParentalguide() {
        return parentalguide;
    }

    public final void setParentalguide(List<Parentalguide> parentalguide) {
        this.parentalguide = parentalguide;
    }
}
