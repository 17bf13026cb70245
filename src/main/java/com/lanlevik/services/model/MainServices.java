package com.lanlevik.services.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
public final class MainServices {
    @SerializedName("services")
    private List<MovieServices> services;

    public final List<MovieServices> getServices() {
        return this.services;
    }

    public final void setServices(final List<MovieServices> list) {
        this.services = list;
    }

    public MainServices() {
        super();
        this.services = new ArrayList<>();
    }
}
