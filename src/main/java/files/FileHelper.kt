/*
 * Removes the file behind a MediaFile and rescans its path so the media store drops it.
 */
package files

import android.media.MediaScannerConnection
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import d7.AppHolder
import java.io.File

/** Deletes a local media file and tells the system media store it is gone. */
class FileHelper(val init: AppHolder) {
    fun delete(item: MediaFile): Boolean {
        val file = File(item.path)
        // A missing file also counts as deleted, so a stale store row still gets rescanned.
        val deleted = file.delete() || !file.exists()
        if (deleted) {
            MediaScannerConnection.scanFile(init.context, arrayOf(file.absolutePath), null, null)
        }
        return deleted
    }
}
