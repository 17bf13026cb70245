/*
 * Reads a prebuilt movies_hd_main.db from the files directory and maps rows of its movies_hd_main
 * table to MainMovie objects. loadMoviesByType queries one type in id order and copies type, mid,
 * title, poster and year from each row. onCreate and onUpgrade are empty, so the table has to be
 * present already. Failures end the read and return the rows gathered before them.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;

import util.ItagResolver;

import java.util.ArrayList;

public final class MoviesHdDbHelper extends SQLiteOpenHelper {
    public MoviesHdDbHelper(Context context) {
        super(context, context.getFilesDir().getAbsolutePath() + "/movies_hd_main.db", null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Returns the matching rows, or an empty list if none match. If an Exception occurs, the rows
     * read before it are returned and the Exception is swallowed without logging.
     */
    public final ArrayList<MainMovie> loadMoviesByType(String type) {
        ArrayList<MainMovie> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM movies_hd_main WHERE type = ? ORDER BY id ASC";
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase != null ? readableDatabase.rawQuery(query, new String[]{type}) : null;
            if (rawQuery != null) {
                cursor = rawQuery;
                try {
                    if (rawQuery.moveToFirst()) {
                        do {
                            MainMovie mainMovie = new MainMovie();
                            // The type is read from the row rather than copied from the argument.
                            String string = rawQuery.getString(rawQuery.getColumnIndex("type"));
                            mainMovie.setType(string);
                            mainMovie.setMid(rawQuery.getInt(rawQuery.getColumnIndex("mid")));
                            String string2 = rawQuery.getString(rawQuery.getColumnIndex("title"));
                            mainMovie.setTitle(string2);
                            String string3 = rawQuery.getString(rawQuery.getColumnIndex("poster"));
                            mainMovie.setPoster(string3);
                            mainMovie.setYear(rawQuery.getInt(rawQuery.getColumnIndex("year")));
                            arrayList.add(mainMovie);
                        } while (rawQuery.moveToNext());
                    }
                } catch (Throwable th) {
                    // Close the cursor, then pass the failure on
                    ItagResolver.closeFinally(rawQuery, th);
                    throw th;
                }
                ItagResolver.closeFinally(rawQuery, null);
            }
            // The cursor is closed here on success and in each catch branch below on failure,
            // which stands in for a finally block.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return arrayList;
    }
}
