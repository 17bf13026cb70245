/*
 * Gson model holding two strings, each null when its key is absent; id is stored as sent, so the
 * lowercasing for the guide-label match happens outside this class.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

/**
 * GraphQL parents-guide category: id (matched, lowercased, against the guide labels) and text.
 */
public final class GraphqlCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("text")
    private String text;

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
