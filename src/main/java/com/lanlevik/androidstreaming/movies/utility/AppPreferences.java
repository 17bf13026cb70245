/*
 * Reads settings from the private shared preferences file app_preferences. Each serverName call
 * reads the current stored value, so a value changed later is seen without making a new object.
 */
package com.lanlevik.androidstreaming.movies.utility;

import android.content.Context;
import android.content.SharedPreferences;

/** The older screens' own settings (shared preferences "app_preferences"). */
public final class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** The name the local stream server announces; "" until one is set. */
    public String serverName() {
        return preferences.getString("server_name", "");
    }
}
