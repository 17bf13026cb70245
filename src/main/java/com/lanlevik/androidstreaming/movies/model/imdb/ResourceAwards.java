/*
 * Wraps the JSON awards array; with no initializer the list is null until Gson or setAwards fills
 * it.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ResourceAwards {
    @SerializedName("awards")
    private List<Award> awards;

    public final List<Award> getAwards() {
        return awards;
    }

    public final void setAwards(List<Award> awards) {
        this.awards = awards;
    }
}
