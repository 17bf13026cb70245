/*
 * Gson model wrapping the "locations" array as a list of Location; unlike BoxOffice it has no
 * empty default, so callers see null rather than an empty list.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Filming locations of a title; null when the key is absent.
 */
public final class TitleFilmingLocations {
    @SerializedName("locations")
    private List<Location> locations;

    public final List<Location> getLocations() {
        return this.locations;
    }

    public final void setLocations(List<Location> locations) {
        this.locations = locations;
    }
}
