/*
 * Stores Google auth records in a GoogleAuth table inside a per-package database in the app's
 * database directory. onCreate builds the table when the database is first created, and
 * saveGoogleAuth appends one row per call.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.services.model.GoogleAuth;

public final class GoogleAuthDbHelper extends SQLiteOpenHelper {
    public GoogleAuthDbHelper(Context context) {
        super(context, context.getPackageName() + "_GoogleAuthDB.db", null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        SQLiteDatabase db = sQLiteDatabase;
        if (db != null) {
            // The columns have no key or uniqueness constraint, so the same uid can appear many
            // times.
            db.execSQL("CREATE TABLE GoogleAuth(uid TEXT,auth TEXT,expired INTEGER)");
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Each call inserts a new row and leaves any older rows for the same uid in place.
     */
    public final void saveGoogleAuth(GoogleAuth googleAuth) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("uid", googleAuth.getUid());
            contentValues.put("auth", googleAuth.getAuth());
            // The expiry is boxed as a Long and stored in the INTEGER column.
            contentValues.put("expired", Long.valueOf(googleAuth.getExpired()));
            SQLiteDatabase writableDatabase = getWritableDatabase();
            if (writableDatabase != null) {
                writableDatabase.insert("GoogleAuth", null, contentValues);
            }
        } catch (SQLException unused) {
            // Failed inserts are ignored.
        }
    }
}
