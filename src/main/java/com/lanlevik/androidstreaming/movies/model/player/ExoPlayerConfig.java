/*
 * Holds playback protection settings as plain values: a protection system name, a license URL and
 * a credentials flag.
 */
package com.lanlevik.androidstreaming.movies.model.player;

public final class ExoPlayerConfig {
    /**
     * Empty by default; the class never checks its format.
     */
    private String licenseUrl;
    private String protectionSystem;
    private boolean withCredentials;

    /**
     * Defaults are protectionSystem "widevine", an empty licenseUrl and withCredentials false,
     * which is the boolean field's Java default.
     */
    public ExoPlayerConfig() {
        protectionSystem = "widevine";
        licenseUrl = "";
    }

    public final String getLicenseUrl() {
        return licenseUrl;
    }

    public final String getProtectionSystem() {
        return protectionSystem;
    }

    public final boolean getWithCredentials() {
        return withCredentials;
    }

    public final void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public final void setProtectionSystem(String protectionSystem) {
        this.protectionSystem = protectionSystem;
    }

    public final void setWithCredentials(boolean withCredentials) {
        this.withCredentials = withCredentials;
    }
}
