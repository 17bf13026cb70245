package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.JsonName;

/**
 * A count of zero also stands for a missing key, and contentType may be null.
 */
public final class VideoCount {
    @JsonName("contentType")
    private String contentType;
    @JsonName("count")
    private int count;

    public final String getContentType() {
        return contentType;
    }

    public final int getCount() {
        return count;
    }
}
