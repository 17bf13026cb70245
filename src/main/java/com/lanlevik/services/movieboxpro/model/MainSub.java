package com.lanlevik.services.movieboxpro.model;

import g7.b_2;

/**
 * Wrapper around subtitle data under "data".
 */
public final class MainSub {

    @b_2("data")
    private TData data = new TData();

    public final TData getData() {
        return data;
    }

    public final void setData(TData data) {
        this.data = data;
    }
}
