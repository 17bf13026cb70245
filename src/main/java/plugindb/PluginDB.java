/*
 * A read-only lookup over a SQLite file this helper does not build: it opens files/plugin.db at
 * version 1 with empty create and upgrade hooks, and getValue reads one whitelisted column of one
 * plugin row. getString returns the same answer.
 */
package plugindb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The plugin scripts the older resolvers run: rows plugins(uid, host, path, script1..script5,
 * config) of the downloaded plugin.db in the files directory (one row per plugin uid, the shape
 * of modal.main.PluginScript). Like config_services.db, the file comes with its tables.
 */
public final class PluginDB extends SQLiteOpenHelper {
    private static final List<String> COLUMNS = Arrays.asList(
            "host", "path", "script1", "script2", "script3", "script4", "script5", "config");

    public PluginDB(Context context) {
        // An absolute path as the name makes SQLiteOpenHelper open that exact file instead of one
        // in the app's databases folder.
        super(context, context.getFilesDir().getAbsolutePath() + "/plugin.db", null, 1);
    }

    /**
     * Left empty because the tables ship with the file; a fresh empty database created here has no
     * plugins table, so every read fails into the catch and returns null.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** One field (host, path, script1..5 or config) of a plugin, or null when absent. */
    public String getValue(String uid, String key) {
        // Keys outside COLUMNS, "uid" included, return null before the database is even opened.
        if (!COLUMNS.contains(key)) {
            return null;
        }
        try {
            SQLiteDatabase db = getReadableDatabase();
            // key is one of COLUMNS (a column name cannot be a parameter); uid is a parameter
            try (Cursor cursor = db.rawQuery("SELECT " + key + " FROM plugins WHERE uid = ? LIMIT 1", new String[]{uid})) {
                // Only the first matching row is read; no row or a NULL column gives null.
                // Example: getValue("p1", "script1") runs SELECT script1 FROM plugins WHERE uid =
                // ? LIMIT 1 with "p1" bound.
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        } catch (RuntimeException e) {
            // Any SQLite failure, such as an unreadable file or a missing table, also comes back
            // as null.
            return null;
        }
    }

    public String getString(String uid, String key) {
        return getValue(uid, key);
    }
}
