package com.lanlevik.services.movieboxpro.model;

import g7.b_2;

/**
 * Wrapper around a single Detail taken from "data".
 */
public final class MainDetail {

    @b_2("data")
    private Detail detail = new Detail();

    public final Detail getDetail() {
        return detail;
    }

    public final void setDetail(Detail detail) {
        this.detail = detail;
    }
}
