/*
 * Opens the app's preferences once, at construction, and writes single strings to them; putString
 * does nothing when no context was given.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences file (package name + "_preferences") opened in the given mode;
 * {@code preferences} is null when there is no context.
 */
public final class SharedPrefs {

    public final SharedPreferences preferences;

    public SharedPrefs(Context context, int mode) {
        this.preferences = context == null ? null
                : context.getSharedPreferences(context.getPackageName() + "_preferences", mode);
    }

    public final void putString(String key, String value) {
        if (preferences != null) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // the call does not block.
            preferences.edit().putString(key, value).apply();
        }
    }
}
