/*
 * Keeps a per-app SQLite file of favorite entries, keyed by an imdb text value. onCreate builds
 * the single favorite table the first time the file is opened. deleteFavorite and isFavorite each
 * open the database on demand and match rows by imdb through a bound argument.
 */
package app.database2;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDatabase extends SQLiteOpenHelper {


    public FavoriteDatabase(Context context) {
        // The file name is the package name plus "_favoriteDB.db", so each app using this class
        // gets its own file; while the version stays 1, onUpgrade is not called.
        super(context, context.getPackageName() + "_favoriteDB.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("CREATE TABLE favorite(" + "id INTEGER PRIMARY KEY AUTOINCREMENT," + "imdb TEXT,"
                + "movie TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    public final boolean deleteFavorite(String imdb) {
        try {
            SQLiteDatabase DBF = this.getWritableDatabase();
            // Removes every row whose imdb matches, so duplicate rows go together. The method
            // returns true whenever the statement runs, even if no row matched, and false only on
            // SQLException. A null imdb is bound as the text "null".
            DBF.execSQL("DELETE FROM favorite WHERE imdb = ?", new Object[]{String.valueOf(imdb)});
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public final boolean isFavorite(String imdb) {
        Cursor cursor = null;
        try {
            String QUERY = "SELECT id FROM favorite WHERE imdb = ? LIMIT 1";
            // LIMIT 1 with moveToFirst gives true as soon as one row matches; the finally closes
            // the cursor on both the return path and the exception path.
            cursor = this.getReadableDatabase().rawQuery(QUERY, new String[]{String.valueOf(imdb)});
            if (cursor != null && cursor.moveToFirst()) {
                return true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }
}
