/*
 * Gson model with one string field, filled from the JSON "name" key and read and replaced through
 * its accessors.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * One character a cast member plays; name is null when absent.
 */
public final class GraphqlCharacter {
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
