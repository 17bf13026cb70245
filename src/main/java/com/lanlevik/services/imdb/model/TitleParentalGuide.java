package com.lanlevik.services.imdb.model;

import g7.b_2;

import java.util.List;

/**
 * One entry per parental-guide category, in response order.
 */
public final class TitleParentalGuide {

    @b_2("parentalguide")
    private List<Parentalguide> parentalguide;

    public final List<Parentalguide> getParentalguide() {
        return this.parentalguide;
    }

    public final void setParentalguide(List<Parentalguide> parentalguide) {
        this.parentalguide = parentalguide;
    }
}
