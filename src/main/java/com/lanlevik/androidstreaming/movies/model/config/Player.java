/*
 * Names a player by display name, package string and integer version, mapped by Gson from the keys
 * name, pkg and ver; the strings default to empty and ver to 0.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import com.google.gson.annotations.SerializedName;
public final class Player {

    @SerializedName(value = "name")
    private String name = "";

    @SerializedName(value = "pkg")
    private String pkg = "";

    @SerializedName(value = "ver")
    private int ver;

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public final String getName() {
        return name;
    }

    public final String getPkg() {
        return pkg;
    }

    public final int getVer() {
        return ver;
    }

    public final void setVer(int ver) {
        this.ver = ver;
    }

}
