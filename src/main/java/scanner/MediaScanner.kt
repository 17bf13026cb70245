/*
 * scan resolves the storage root and, when no scan is pending, starts a thread built by
 * launchScan. That thread walks the tree into a list and posts the list back to the main looper,
 * where pendingScan is cleared and the listener is called unless release has run. Hidden entries
 * are read from the database before the thread starts, so anything hidden during a scan applies
 * only to the next one. release interrupts the walk and stops delivery for good.
 */
package scanner

import android.os.Handler
import android.os.Looper
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import d7.AppHolder
import database.HiddenFileDatabase
import storage.StorageDirectory
import java.io.File

/**
 * Walks shared storage on a background thread for videos (fileType 0) and subtitles (fileType 1),
 * leaving out dot files and folders and what the user hid, and hands the list to a ScanListener
 * on the main thread. One scan runs at a time (pendingScan).
 */
class MediaScanner(val init: AppHolder, private val hiddenDB: HiddenFileDatabase) {
    /**
     * Set by scan, cleared by release and by the posted completion; a scan call made while it is
     * non-null is dropped, and that call's listener is never invoked.
     */
    var pendingScan: Thread? = null
    /**
     * Set once by release and never cleared, so this instance delivers no result after release,
     * not even from later scans.
     */
    @Volatile
    private var released = false

    companion object {
        /**
         * Compared with the file's extension after lowercasing, without the dot.
         */
        val VIDEO_TYPES = setOf("mp4", "mkv", "avi", "webm", "3gp", "mov", "m4v", "ts", "flv", "wmv", "mpg", "mpeg")
        val SUBTITLE_TYPES = setOf("srt", "vtt", "ass", "ssa", "sub")
    }

    fun storagePath(): String? = StorageDirectory(init).resolve()?.absolutePath

    fun storageRoot(): String? = storagePath()

    /** A scan of dir, not yet started. */
    fun launchScan(dir: File, listener: ScanListener): Thread {
        val hidden = hiddenDB.getAll()
        val hiddenFiles = hidden.filter { it.type == 0 }.map { it.path }.toHashSet()
        // Entries of type 0 are files and all others are folders; folders lose trailing slashes
        // because File.absolutePath carries none, so a stored "/storage/Movies/" still matches the
        // folder "/storage/Movies".
        val hiddenFolders = hidden.filter { it.type != 0 }.map { it.path.trimEnd('/') }.toHashSet()
        return Thread {
            val files = ArrayList<MediaFile>()
            walk(dir, hiddenFiles, hiddenFolders, files)
            // The result is posted to the main thread, so once the walk ends, the listener and
            // pendingScan are touched only there.
            Handler(Looper.getMainLooper()).post {
                pendingScan = null
                if (!released) {
                    listener.onScanFinished(files)
                }
            }
        }
    }

    private fun walk(dir: File, hiddenFiles: Set<String>, hiddenFolders: Set<String>, out: MutableList<MediaFile>) {
        // Interruption is checked once per folder, so release stops the walk at the next folder
        // entered; the hidden check also covers the root itself.
        if (Thread.currentThread().isInterrupted || hiddenFolders.contains(dir.absolutePath)) {
            return
        }
        // listFiles returns null for an unreadable folder, which is then skipped.
        val children = dir.listFiles() ?: return
        for (child in children) {
            // Dot names are skipped for folders as well as files, so a folder like ".thumbnails"
            // is never entered.
            if (child.name.startsWith(".")) {
                continue
            }
            if (child.isDirectory) {
                walk(child, hiddenFiles, hiddenFolders, out)
                continue
            }
            // Example: "Film.MKV" has the extension "MKV", lowercased to "mkv", so it becomes type
            // 0; "notes.txt" matches neither set and is skipped.
            val ext = child.extension.lowercase()
            val type = when {
                VIDEO_TYPES.contains(ext) -> 0
                SUBTITLE_TYPES.contains(ext) -> 1
                else -> continue
            }
            // Hidden files are matched by exact absolute path only.
            if (hiddenFiles.contains(child.absolutePath)) {
                continue
            }
            out.add(MediaFile().apply {
                path = child.absolutePath
                title = child.name
                lastModif = child.lastModified()
                size = child.length()
                fileType = type
            })
        }
    }

    /** Starts a scan of the storage root unless one is running; no root gives an empty result. */
    fun scan(listener: ScanListener) {
        // The root is resolved on every call, so storage mounted after an earlier attempt is
        // picked up.
        val dir = StorageDirectory(init).resolve()
        if (dir == null) {
            // With no root, the listener is called at once on the calling thread instead of being
            // posted.
            listener.onScanFinished(ArrayList())
            return
        }
        if (pendingScan == null) {
            pendingScan = launchScan(dir, listener)
            pendingScan!!.start()
        }
    }

    fun scanAll(listener: ScanListener) {
        scan(listener)
    }

    fun scanUpdate(listener: ScanListener) {
        scan(listener)
    }

    /** Stops a running scan; its result no longer goes to the listener. */
    fun release() {
        // released is set first, so any completion already posted but not yet run is dropped by
        // its own released check.
        released = true
        pendingScan?.interrupt()
        pendingScan = null
    }

    fun stop() {
        release()
    }
}
