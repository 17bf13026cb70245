/*
 * Opens config_services.db in the host activity's files directory at schema version 1. Both
 * onCreate and onUpgrade do nothing, so the helper creates no tables and relies on whatever the
 * file already holds.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.HostActivity;

public final class ConfigServicesDbHelper extends SQLiteOpenHelper {
    public ConfigServicesDbHelper(HostActivity hostActivity) {
        super(hostActivity, hostActivity.getFilesDir().getAbsolutePath() + "/config_services.db", null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
