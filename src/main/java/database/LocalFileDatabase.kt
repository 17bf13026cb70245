/*
 * Stores scanned media files in SQLite, keyed by path. saveAll replaces the whole set in one
 * transaction, getFiles filters by type and title and sorts, and the delete methods remove one
 * file or a folder's subtree; count reports every cached row, whatever its type.
 */
package database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile

/**
 * The cache of the last storage scan: table local_file, one row per media file found, fileType 0
 * (video) or 1 (subtitle). The local video and subtitle screens list it, sorted and searched.
 */
class LocalFileDatabase(context: Context) : SQLiteOpenHelper(context, "local_file.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE local_file (path TEXT PRIMARY KEY, title TEXT NOT NULL, " +
                "last_modif INTEGER NOT NULL, size INTEGER NOT NULL, file_type INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A schema version change discards the whole cache.
        db.execSQL("DROP TABLE IF EXISTS local_file")
        onCreate(db)
    }

    fun count(): Int {
        readableDatabase.rawQuery("SELECT COUNT(*) FROM local_file", null).use {
            // COUNT(*) yields a row even for an empty table; the 0 fallback covers a cursor with
            // none.
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    /**
     * The files of one type. sortOrder: 0 latest date, 1 name A-Z, 2 name Z-A, 3 smallest size,
     * 4 biggest size. A non-empty query keeps the titles that contain it.
     */
    fun getFiles(fileType: Int, sortOrder: Int, query: String?): ArrayList<MediaFile> {
        // Any other sortOrder, 0 or out of range, falls back to newest first.
        val order = when (sortOrder) {
            1 -> "title COLLATE NOCASE ASC"
            2 -> "title COLLATE NOCASE DESC"
            3 -> "size ASC"
            4 -> "size DESC"
            else -> "last_modif DESC"
        }
        val args = arrayListOf(fileType.toString())
        var where = "file_type = ?"
        // The query is bound as a parameter wrapped in %, so "cat" matches "The Cat" (SQLite LIKE
        // ignores ASCII case), and a % or _ in the query acts as a wildcard.
        if (!query.isNullOrEmpty()) {
            where += " AND title LIKE ?"
            args.add("%$query%")
        }
        val files = ArrayList<MediaFile>()
        readableDatabase.rawQuery(
            "SELECT path, title, last_modif, size, file_type FROM local_file WHERE $where ORDER BY $order",
            args.toTypedArray()
        ).use {
            while (it.moveToNext()) {
                files.add(MediaFile().apply {
                    path = it.getString(0)
                    title = it.getString(1)
                    lastModif = it.getLong(2)
                    size = it.getLong(3)
                    this.fileType = it.getInt(4)
                })
            }
        }
        return files
    }

    /** Replaces the whole cache with a scan's result. */
    fun saveAll(files: List<MediaFile>) {
        val db = writableDatabase
        db.beginTransaction()
        // The delete and all inserts share one transaction, so an exception partway rolls back to
        // the previous cache; setTransactionSuccessful is reached only after every insert ran.
        try {
            db.delete("local_file", null, null)
            for (file in files) {
                // CONFLICT_REPLACE keeps the later entry when the list holds the same path twice.
                db.insertWithOnConflict("local_file", null, ContentValues().apply {
                    put("path", file.path)
                    put("title", file.title)
                    put("last_modif", file.lastModif)
                    put("size", file.size)
                    put("file_type", file.fileType)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteFile(file: MediaFile) {
        writableDatabase.delete("local_file", "path = ?", arrayOf(file.path))
    }

    /** Drops every file under the folder. */
    fun deleteByPath(folder: String) {
        // Trailing slashes are stripped and one added back, so "/a/b/" and "/a/b" both match
        // "/a/b/%" without catching "/a/b2"; a row for the folder path itself is kept.
        writableDatabase.delete("local_file", "path LIKE ?", arrayOf(folder.trimEnd('/') + "/%"))
    }

    fun deleteByParent(folder: String?) {
        // A null folder deletes nothing.
        if (folder != null) {
            deleteByPath(folder)
        }
    }
}
