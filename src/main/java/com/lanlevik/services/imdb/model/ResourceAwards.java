package com.lanlevik.services.imdb.model;

import g7.b_2;

import java.util.List;

/**
 * Holds the award list under "awards"; may be null.
 */
public final class ResourceAwards {

    @b_2("awards")
    private List<Award> awards;

    public final List<Award> getAwards() {
        return this.awards;
    }

    public final void setAwards(List<Award> awards) {
        this.awards = awards;
    }
}
