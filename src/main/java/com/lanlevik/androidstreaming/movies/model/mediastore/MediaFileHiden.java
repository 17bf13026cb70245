/*
 * Pairs a path with an int type; path starts as an empty string and type as zero until the setters
 * are called.
 */
package com.lanlevik.androidstreaming.movies.model.mediastore;

public final class MediaFileHiden {
    private String path;
    private int type;

    public MediaFileHiden() {
        path = "";
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
