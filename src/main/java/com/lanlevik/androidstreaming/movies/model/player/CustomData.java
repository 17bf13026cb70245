/*
 * Wraps an ExoPlayerConfig, creating a default one up front so getExoPlayerConfig() returns a
 * non-null value until the setter replaces it.
 */
package com.lanlevik.androidstreaming.movies.model.player;

public final class CustomData {
    private ExoPlayerConfig exoPlayerConfig;

    public CustomData() {
        exoPlayerConfig = new ExoPlayerConfig();
    }

    public final ExoPlayerConfig getExoPlayerConfig() {
        return exoPlayerConfig;
    }

    public final void setExoPlayerConfig(ExoPlayerConfig exoPlayerConfig) {
       this.exoPlayerConfig = exoPlayerConfig;
    }
}
