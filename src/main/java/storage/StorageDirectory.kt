/*
 * Returns the primary shared storage folder only when it is mounted, even read-only, and is a
 * readable directory; every other case gives null.
 */
package storage

import android.os.Environment
import d7.AppHolder
import java.io.File

/** The shared storage root the local media scan walks; null when it is not mounted or readable. */
class StorageDirectory(val init: AppHolder) {
    fun resolve(): File? {
        // Read-only mounts are accepted because the media scan that uses this root only reads.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED &&
            Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED_READ_ONLY
        ) {
            return null
        }
        val dir = Environment.getExternalStorageDirectory() ?: return null
        return if (dir.isDirectory && dir.canRead()) dir else null
    }
}
