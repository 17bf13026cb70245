/*
 * Pairs a MessageDigest with its own AppSettings instance and hands that instance out through the
 * SettingsSource contract, so settings lookups on this object read its own buffer.
 */
package app.imagecache;

import app.config.AppSettings;
import app.config.SettingsSource;

import java.security.MessageDigest;

public final class DigestKey implements SettingsSource {
    public final AppSettings digestBuffer = new AppSettings();
    public final MessageDigest messageDigest;

    public DigestKey(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final AppSettings getSettings() {
        return this.digestBuffer;
    }
}
