/*
 * Reads per-service settings and builds a toolbar label, using ConfigServicesDbHelper for settings
 * and ServicesDatabase for service names. getValue runs the query, getConfig and isEnabled build
 * on it, and serverLabel works on its own.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanlevik.androidstreaming.movies.model.chd.MovieServices;

import app.database.ConfigServicesDbHelper;
import app.database2.ServicesDatabase;
import base.HostActivity;

/**
 * The older screens' per-service settings: rows config_services(uid, key, value) of the downloaded
 * config_services.db (opened through ConfigServicesDbHelper). A service is enabled while it has a
 * row for the key.
 */
public final class ServerConfigDatabase {
    private final HostActivity activity;
    private final ConfigServicesDbHelper helper;

    public ServerConfigDatabase(HostActivity activity) {
        this.activity = activity;
        this.helper = new ConfigServicesDbHelper(activity);
    }

    /** The value stored for uid and key, or null when there is none (or no database). */
    public String getValue(String uid, String key) {
        // Any RuntimeException from opening or querying is swallowed, so callers get null rather
        // than a crash.
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // LIMIT 1 takes the first match if uid and key occur more than once;
            // try-with-resources closes the cursor.
            try (Cursor cursor = db.rawQuery(
                    "SELECT value FROM config_services WHERE uid = ? AND key = ? LIMIT 1",
                    new String[]{uid, key})) {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        } catch (RuntimeException e) {
            // no config_services table yet
        }
        return null;
    }

    public String getConfig(String uid, String key) {
        return getValue(uid, key);
    }

    public boolean isEnabled(String uid, String key) {
        String value = getValue(uid, key);
        // An empty value counts as disabled, the same as no row.
        return value != null && !value.isEmpty();
    }

    /** The toolbar subtitle of a title: the service's name from services.db (else its uid), and the title type. */
    public String serverLabel(String uid, String type) {
        String name = uid;
        try {
            MovieServices service = new ServicesDatabase(activity).getService(uid);
            // The uid stays the name when the service is missing, has an empty name or the lookup
            // throws.
            if (service != null && !service.getName().isEmpty()) {
                name = service.getName();
            }
        } catch (RuntimeException e) {
            // no services.db yet
        }
        // E.g. name "Alpha" with type "Movie" gives "Alpha - Movie"; a null or empty type gives
        // just the name.
        return type == null || type.isEmpty() ? name : name + " - " + type;
    }
}
