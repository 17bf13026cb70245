/*
 * Describes one database entry from the config, filled by Gson from matching JSON keys: where to
 * fetch it, its md5 string, its file name and an integer version.
 */
package com.lanlevik.androidstreaming.movies.model.config;

import com.google.gson.annotations.SerializedName;
public final class Databases {

    @SerializedName(value = "url")
    private String url = "";

    @SerializedName(value = "md5")
    private String md5 = "";

    @SerializedName(value = "filename")
    private String filename = "";

    /**
     * Has no initializer, so it reads 0 when the JSON leaves out version and no setter has been
     * called.
     */
    @SerializedName(value = "version")
    private int version;

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getFilename() {
        return filename;
    }

    public final String getMd5() {
        return md5;
    }

    public final String getUrl() {
        return url;
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

}
