/*
 * Loads OBMovie items of one type from the onebox_main table in a prebuilt onebox_main.db under
 * the files directory. getList walks the matching rows in id order, taking the id from mid, the
 * title with the year appended when the year is positive, and the poster. The schema callbacks are
 * empty, so the table must already exist. A failure returns the rows gathered before it.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.services.onebox.model.OBMovie;

import util.ItagResolver;

import java.util.ArrayList;

public final class OneboxDbHelper extends SQLiteOpenHelper {
    public OneboxDbHelper(Context context) {
        super(context, context.getFilesDir().getAbsolutePath() + "/onebox_main.db", null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Returns an empty list when nothing matches. An Exception is swallowed silently, while other
     * Throwables close the cursor and propagate.
     */
    public final ArrayList<OBMovie> getList(String type) {
        ArrayList<OBMovie> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase != null ? readableDatabase.rawQuery("SELECT * FROM onebox_main WHERE type = ? ORDER BY id ASC", new String[]{type}) : null;
            if (rawQuery != null) {
                cursor = rawQuery;
                try {
                    if (rawQuery.moveToFirst()) {
                        do {
                            OBMovie oBMovie = new OBMovie();
                            oBMovie.setId(rawQuery.getInt(rawQuery.getColumnIndex("mid")));
                            String string = rawQuery.getString(rawQuery.getColumnIndex("title"));
                            // A year of 0 or below leaves the title unchanged.
                            int i = rawQuery.getInt(rawQuery.getColumnIndex("year"));
                            if (i > 0) {
                                // Example: title Arrival with year 2016 becomes Arrival (2016),
                                // while with year 0 it stays Arrival.
                                string = string + " (" + i + ")";
                            }
                            oBMovie.setTitle(string);
                            String string2 = rawQuery.getString(rawQuery.getColumnIndex("poster"));
                            oBMovie.setPoster(string2);
                            arrayList.add(oBMovie);
                        } while (rawQuery.moveToNext());
                    }
                } catch (Throwable th) {
                    // Close the cursor, then pass the failure on
                    ItagResolver.closeFinally(rawQuery, th);
                    throw th;
                }
                ItagResolver.closeFinally(rawQuery, null);
            }
            // Closing here covers the success path, and the catch branches close the cursor when
            // reading fails.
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
