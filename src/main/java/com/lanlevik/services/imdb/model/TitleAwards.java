package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * Wrapper whose only field is the resource under "resource".
 */
public final class TitleAwards {

    @b_2("resource")
    private ResourceAwards resource;

    public final ResourceAwards getResource() {
        return this.resource;
    }

    public final void setResource(ResourceAwards resource) {
        this.resource = resource;
    }
}
