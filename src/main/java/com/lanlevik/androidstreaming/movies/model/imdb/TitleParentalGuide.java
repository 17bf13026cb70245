package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import w9.JsonName;

/**
 * Binds the lowercase key "parentalguide"; the field name matches that key. The list may be null.
 */
public final class TitleParentalGuide {
    @JsonName("parentalguide")
    private List<Parentalguide> parentalguide;

    public final List<Parentalguide> getParentalguide() {
        return parentalguide;
    }

    public final void setParentalguide(List<Parentalguide> parentalguide) {
        this.parentalguide = parentalguide;
    }
}
