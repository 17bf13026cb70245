/*
 * Wraps the list of Award entries, a type from another package, read by Gson from the "awards"
 * key; TitleAwards holds one of these.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import com.lanlevik.androidstreaming.movies.modal.imdb.Award;
import java.util.List;

public final class ResourceAwards {

    @SerializedName("awards")
    private List<Award> awards;

    public final List<Award> getAwards() {
        return this.awards;
    }

    public final void setAwards(List<Award> awards) {
        this.awards = awards;
    }
}
