/*
 * Gson-mapped runtime given as a whole number of seconds, which is 0 when the seconds key is
 * absent.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlRuntime {

    @SerializedName("seconds")
    private int seconds;

    public final int getSeconds() {
        return this.seconds;
    }

    public final void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
