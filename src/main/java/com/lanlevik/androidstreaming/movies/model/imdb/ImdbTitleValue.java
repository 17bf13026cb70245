/*
 * Represents one title-value row with a type code and a canClick flag; ImdbMainTitleValue holds
 * these rows in its list.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

public final class ImdbTitleValue {
    private boolean canClick;
    /**
     * Title and value start as empty strings and their setters reject null. canClick starts false
     * and type starts at 0.
     */
    private String title = "";
    private int type;
    private String value = "";

    public final boolean getCanClick() {
        return this.canClick;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
