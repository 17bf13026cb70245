/*
 * Gson model with one string field from the "id" key, stored as sent with no case change or check.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * GraphQL country reference; the id is the country code ("US").
 */
public final class GraphqlCountry {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
