/*
 * Holds the flat summary of a title that ImdbSimpleTitle.imdbSimpleData builds: id, display title,
 * image, a list of key-value description rows and a per-instance color.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.lanlevik.androidstreaming.movies.model.main.KeyValue;

import java.util.ArrayList;
import java.util.List;

import q8.RandomColors;

public final class ImdbSimpleData {
    private String id = "";
    private String image = "";
    private String title = "";
    /**
     * imdbSimpleData appends rows through getDesc().add, so this list must stay mutable; rows keep
     * the order in which they were added.
     */
    private List<KeyValue> desc = new ArrayList();
    /**
     * Picked from RandomColors.next() cast to int at construction; setColor can override it.
     */
    private int color = ((int) RandomColors.next());

    public final int getColor() {
        return this.color;
    }

    public final List<KeyValue> getDesc() {
        return this.desc;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setDesc(List<KeyValue> desc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setId(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
