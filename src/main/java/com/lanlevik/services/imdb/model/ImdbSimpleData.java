/*
 * Plain display model built by ImdbSimpleTitle.imdbSimpleData(), holding an id, a title line, an
 * image URL, a color and a list of key-value description rows.
 */
package com.lanlevik.services.imdb.model;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import util.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImdbSimpleData {
    private String id = "";
    private String title = "";
    private String image = "";
    /**
     * Starts as an empty mutable list, and getDesc returns that same list, so callers append rows
     * to it directly.
     */
    private List<KeyValue> desc = new ArrayList<>();
    /**
     * Filled per instance from CoroutineResultUtils.colorValue() cast to int.
     */
    private int color = (int) CoroutineResultUtils.colorValue();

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

    public final void setDesc(List<KeyValue> desc) {
        this.desc = desc;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }
}
