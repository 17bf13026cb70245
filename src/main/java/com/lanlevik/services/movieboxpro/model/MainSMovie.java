package com.lanlevik.services.movieboxpro.model;

import g7.b_2;

/**
 * Wrapper around the file-variant data under "data".
 */
public final class MainSMovie {

    @b_2("data")
    private DataSMovie data = new DataSMovie();

    public final DataSMovie getData() {
        return data;
    }

    public final void setData(DataSMovie data) {
        this.data = data;
    }
}
