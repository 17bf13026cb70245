/*
 * Gson-mapped title type: an id and display text plus three booleans about episodes and series.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlTitleType {

    /**
     * The three booleans are primitives that default to false when their keys are absent, so a
     * missing flag reads the same as an explicit false.
     */
    @SerializedName("canHaveEpisodes")
    private boolean canHaveEpisodes;

    @SerializedName("id")
    private String id;

    @SerializedName("isEpisode")
    private boolean isEpisode;

    @SerializedName("isSeries")
    private boolean isSeries;

    @SerializedName("text")
    private String text;

    /**
     * Uses a get prefix, unlike isEpisode and isSeries below, while the setters drop the is prefix
     * as setEpisode and setSeries.
     */
    public final boolean getCanHaveEpisodes() {
        return this.canHaveEpisodes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isEpisode() {
        return this.isEpisode;
    }

    public final boolean isSeries() {
        return this.isSeries;
    }

    public final void setCanHaveEpisodes(boolean canHaveEpisodes) {
        this.canHaveEpisodes = canHaveEpisodes;
    }

    public final void setEpisode(boolean isEpisode) {
        this.isEpisode = isEpisode;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSeries(boolean isSeries) {
        this.isSeries = isSeries;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
