/*
 * Records watched titles in a per-app SQLite table and caps how many rows it keeps. saveHistory is
 * the entry point: it asks hasHistory whether the id and uid pair is already stored. If it is, it
 * refreshes the date through updateHistoryDate; otherwise it inserts a new row and removes the
 * oldest one once the count passes 99. save, add and insert all route to saveHistory, and SQL
 * errors in the write paths are swallowed, so callers get no signal of failure.
 */
package app.database2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.androidstreaming.movies.model.chd.History;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDb extends SQLiteOpenHelper {



    public HistoryDb(Context context) {
        super(context, context.getPackageName() + "_historyWatchDB.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            // The table has no primary key or unique constraint; uniqueness of the id and uid pair
            // rests only on saveHistory checking hasHistory before it inserts.
            db.execSQL("CREATE TABLE history_watch(" + "title TEXT," + "poster TEXT," + "id TEXT,"
                    + "uid TEXT," + "dataId TEXT," + "imdbId TEXT," + "date INTEGER" + ")");
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void saveHistory(History history) {
        try {

            // A row counts as the same entry only when both id and uid match; the same id under
            // another uid becomes a new row.
            boolean isHistory = this.hasHistory(history.getId(), history.getUid());
            if (isHistory) {
                this.updateHistoryDate(history.getId(), history.getUid());

            } else if (!isHistory) {
                ContentValues values = new ContentValues();
                values.put("title", history.getTitle());
                values.put("poster", history.getPoster());

                values.put("id", history.getId());
                values.put("uid", history.getUid());
                values.put("dataId", history.getDataId());
                values.put("imdbId", history.getImdbId());

                // date holds epoch milliseconds, and the trim below sorts on it to find the oldest
                // entry.
                values.put("date", System.currentTimeMillis());
                SQLiteDatabase writableDatabase = this.getWritableDatabase();
                if (writableDatabase != null) {
                    writableDatabase.insert("history_watch", null, values);
                }
                int size = 0;
                try {
                    size = (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), "history_watch");
                } catch (SQLException e2) {
                    e2.printStackTrace();
                }
                // Only one row is removed per insert. At 99 rows an insert makes 100, which is
                // over 99, so the row with the smallest date goes and 99 remain. A failed count
                // leaves size at 0 and skips the trim.
                if (size > 99) {
                    SQLiteDatabase db = this.getWritableDatabase();
                    if (db != null) {
                        // rowid identifies the row, since the table declares no key column of its
                        // own.
                        db.execSQL("DELETE FROM history_watch WHERE rowid IN (SELECT rowid FROM history_watch ORDER BY date ASC LIMIT 1)");
                    }
                }
            }
        } catch (SQLException e3) {
        }
    }

    public final boolean hasHistory(String id, String uid) {
        Cursor cursor = null;
        try {
            String QUERY = "SELECT title FROM history_watch WHERE id = ? AND uid = ? LIMIT 1";
            SQLiteDatabase readableDatabase = getReadableDatabase();
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(QUERY, new String[]{String.valueOf(id), String.valueOf(uid)});
            }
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

    public final void updateHistoryDate(String id, String uid) {
        try {

            // Only date changes; title, poster and the other columns keep the values from the
            // first insert.
            long newDate = System.currentTimeMillis();
            SQLiteDatabase DBF = this.getWritableDatabase();
            if (DBF != null) {
                DBF.execSQL("UPDATE history_watch SET date = ? WHERE id = ? AND uid = ?",
                        new Object[]{newDate, String.valueOf(id), String.valueOf(uid)});
            }
        } catch (SQLException e) {
        }
    }

    /** saveHistory under the names the screens use. */
    public final void save(History history) {
        saveHistory(history);
    }

    public final void add(History history) {
        saveHistory(history);
    }

    public final void insert(History history) {
        saveHistory(history);
    }
}
