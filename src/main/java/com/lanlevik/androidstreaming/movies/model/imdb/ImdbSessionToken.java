/*
 * Wrapper whose JSON "resource" key Gson maps to an ImdbToken; the field stays null when that key
 * is absent, and the setter accepts null.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class ImdbSessionToken {
    @SerializedName("resource")
    private ImdbToken imdbToken;

    public final ImdbToken getImdbToken() {
        return imdbToken;
    }

    public final void setImdbToken(ImdbToken imdbToken) {
        this.imdbToken = imdbToken;
    }
}
