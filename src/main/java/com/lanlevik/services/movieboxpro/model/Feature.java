/*
 * Describes one named group of MovieSimple items from a JSON response, with its type, its name and
 * an ismore flag, each exposed through a getter and setter.
 */
package com.lanlevik.services.movieboxpro.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class Feature {

    @SerializedName("type")
    private String type = "";

    @SerializedName("name")
    private String name = "";

    /**
     * ismore is kept as the raw int from the JSON, and is 0 when the key is missing.
     */
    @SerializedName("ismore")
    private int ismore;

    /**
     * Starts as an empty ArrayList so getList returns a list even when the key is absent; setList
     * stores the reference passed in without copying it.
     */
    @SerializedName("list")
    private List<MovieSimple> list = new ArrayList();

    public final int getIsmore() {
        return ismore;
    }

    public final List<MovieSimple> getList() {
        return list;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final void setIsmore(int ismore) {
        this.ismore = ismore;
    }

    public final void setList(List<MovieSimple> list) {
        this.list = list;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
