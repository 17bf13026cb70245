/*
 * Gson model of one service entry: uid, name, description, a config string, a can_search int and a
 * position int. Keys absent from the JSON keep the field defaults.
 */
package com.lanlevik.androidstreaming.movies.model.chd;

import com.google.gson.annotations.SerializedName;
public final class MovieServices {

    @SerializedName("uid")
    private String uid = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("description")
    private String description = "";

    /**
     * Defaults to 1 when the JSON omits can_search. It is an int, not a boolean, so any number the
     * JSON gives is stored unchanged.
     */
    @SerializedName("can_search")
    private int canSearch = 1;

    @SerializedName("config")
    private String config = "";

    /**
     * Defaults to -1 when the JSON omits position, a value that cannot clash with any index
     * counted from 0.
     */
    @SerializedName("position")
    private int position = -1;

    public final void setConfig(String config) {
        this.config = config;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final int getCanSearch() {
        return this.canSearch;
    }

    public final String getConfig() {
        return this.config;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setCanSearch(int canSearch) {
        this.canSearch = canSearch;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
