/*
 * Keeps one row per hidden path in a small SQLite database. setHidden writes or overwrites a path,
 * clearAll empties the table, and getAll reads every row back into MediaFileHiden objects; add and
 * clear are other names for the first two.
 */
package database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFileHiden

/**
 * The paths the user hid from the local file lists: table hidden_file, type 0 = one file, 1 = a
 * whole folder. The storage scan leaves them out.
 */
class HiddenFileDatabase(context: Context) : SQLiteOpenHelper(context, "hidden_file.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE hidden_file (path TEXT PRIMARY KEY, type INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table, so hidden paths are discarded on upgrade rather than
        // migrated.
        db.execSQL("DROP TABLE IF EXISTS hidden_file")
        onCreate(db)
    }

    fun setHidden(path: String?, type: Int) {
        // A null path is ignored, since path is the table's primary key.
        if (path == null) {
            return
        }
        // CONFLICT_REPLACE makes hiding an already hidden path update its type instead of failing.
        writableDatabase.insertWithOnConflict("hidden_file", null, ContentValues().apply {
            put("path", path)
            put("type", type)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun add(path: String?, type: Int) {
        setHidden(path, type)
    }

    fun clearAll() {
        writableDatabase.delete("hidden_file", null, null)
    }

    fun clear() {
        clearAll()
    }

    fun getAll(): ArrayList<MediaFileHiden> {
        val list = ArrayList<MediaFileHiden>()
        readableDatabase.rawQuery("SELECT path, type FROM hidden_file", null).use {
            while (it.moveToNext()) {
                list.add(MediaFileHiden().apply {
                    path = it.getString(0)
                    type = it.getInt(1)
                })
            }
        }
        return list
    }
}
