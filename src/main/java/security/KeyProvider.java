/*
 * The uuid is read once, in the constructor, and key keeps that value.
 */
package security;

import com.lanlevik.androidstreaming.movies.core.App;

/** The local server's key: this install's device id (the uuid the app registered with its backend). */
public final class KeyProvider {
    public final Object key;

    public KeyProvider(App app) {
        this.key = app.getConfiguration().getUUID();
    }
}
