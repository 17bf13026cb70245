/*
 * Reads service entries from a prebuilt services.db in the app's files directory and creates no
 * tables. loadService fetches one row by uid with all its columns, including config. loadServices
 * fetches every row, or only the searchable ones, ordered by position. Both first call
 * servicesFileExists, so a missing file yields null or an empty list instead of an empty database
 * file being created. The remaining public methods are alternate names over these three.
 */
package app.database2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.androidstreaming.movies.model.chd.MovieServices;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class ServicesDatabase extends SQLiteOpenHelper {
    public final Context context;

    public ServicesDatabase(Context context) {
        super(context, context.getFilesDir().getAbsolutePath() + "/services.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final boolean servicesFileExists() {
        // This path must match the one given to super, since this check is what stops
        // getReadableDatabase from creating the file.
        return new File(this.context.getFilesDir().getAbsolutePath(), "services.db").exists();
    }

    /**
     * Returns null in three cases: no file, no row with this uid, or any exception while reading,
     * including a null text column caught by the not-null checks.
     */
    public final MovieServices loadService(String uid) {
        if (!servicesFileExists()) {

            return null;
        } else {
            MovieServices result = null;

            try {
                String QUERY = "SELECT * FROM services" + " WHERE uid = ?";
                Cursor cursor = this.getReadableDatabase().rawQuery(QUERY, new String[]{String.valueOf(uid)});

                try {
                    // When several rows share a uid, only the first row the query returns is used.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        MovieServices services = new MovieServices();
                        String serviceUid = cursor.getString(cursor.getColumnIndex("uid"));
                        Intrinsics.checkNotNullExpressionValue(serviceUid, "cursor.getString(cursor.getColumnIndex(\"uid\"))");
                        services.setUid(serviceUid);
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(cursor.getColumnIndex(\"name\"))");
                        services.setName(name);
                        String description = cursor.getString(cursor.getColumnIndex("description"));
                        Intrinsics.checkNotNullExpressionValue(description, "cursor.getString(cursor.\u2026lumnIndex(\"description\"))");
                        services.setDescription(description);
                        String config = cursor.getString(cursor.getColumnIndex("config"));
                        Intrinsics.checkNotNullExpressionValue(config, "cursor.getString(cursor.getColumnIndex(\"config\"))");
                        // config is read only here; entries built by loadServices leave it unset.
                        services.setConfig(config);
                        services.setPosition(cursor.getInt(cursor.getColumnIndex("position")));
                        // can_search is copied as an int; loadServices(true) keeps only the rows
                        // where it equals 1.
                        services.setCanSearch(cursor.getInt(cursor.getColumnIndex("can_search")));
                        result = services;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }

                }
            } catch (Exception e) {
            }

            return result;
        }
    }

    public final ArrayList loadServices(boolean canSearch) {
        if (!servicesFileExists()) {

            return new ArrayList();
        } else {
            ArrayList list = new ArrayList();
            Cursor cursor = null;

            try {
                // Sorting by position sets the display order. With canSearch false, every row is
                // returned, including those whose can_search is 0.
                String QUERY = canSearch ? "SELECT * FROM services WHERE can_search = 1 ORDER BY position ASC"
                        : "SELECT * FROM services ORDER BY position ASC";
                SQLiteDatabase readableDatabase = this.getReadableDatabase();
                if (readableDatabase != null) {
                    // No bound arguments are passed because both queries are fixed strings.
                    cursor = readableDatabase.rawQuery(QUERY, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            MovieServices services = new MovieServices();
                            String uid = cursor.getString(cursor.getColumnIndex("uid"));
                            Intrinsics.checkNotNullExpressionValue(uid, "cursor.getString(cursor.getColumnIndex(\"uid\"))");
                            services.setUid(uid);
                            String name = cursor.getString(cursor.getColumnIndex("name"));
                            Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(cursor.getColumnIndex(\"name\"))");
                            services.setName(name);
                            String description = cursor.getString(cursor.getColumnIndex("description"));
                            Intrinsics.checkNotNullExpressionValue(description,
                                    "cursor.getString(cursor.\u2026lumnIndex(\"description\"))");
                            services.setDescription(description);
                            services.setPosition(cursor.getInt(cursor.getColumnIndex("position")));
                            services.setCanSearch(cursor.getInt(cursor.getColumnIndex("can_search")));
                            list.add(services);
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                // The error is printed, and the rows read before it stay in the returned list.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return list;
        }
    }

    /** loadServices under the name the screens use. */
    public final ArrayList getServices(boolean canSearch) {
        return loadServices(canSearch);
    }

    /** The service with this uid (loadService), under the names the screens use. */
    public final MovieServices getServices(String uid) {
        return loadService(uid);
    }

    /**
     * Same lookup as getServices(String); findService and find below are further aliases for it.
     */
    public final MovieServices getService(String uid) {
        return loadService(uid);
    }

    public final MovieServices findService(String uid) {
        return loadService(uid);
    }

    public final MovieServices find(String uid) {
        return loadService(uid);
    }

    /** servicesFileExists under the name the screens use. */
    public final boolean isAvailable() {
        return servicesFileExists();
    }
}
