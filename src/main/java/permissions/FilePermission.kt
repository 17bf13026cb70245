/*
 * Copies a stream into a file in the public Download folder, returning null when storage access is
 * denied or when any step of the write throws.
 */
package permissions

import android.os.Environment
import d7.AppHolder
import storage.StoragePermission
import java.io.File
import java.io.InputStream

/**
 * The screen's writes to shared storage: a file goes into the public Download folder (where the
 * local subtitle screen's scan finds it), only while storage access is granted.
 */
class FilePermission(val init: AppHolder) {
    /** The file written, or null when there is no storage access or the write failed. */
    fun save(name: String, input: InputStream): File? {
        // Checked before any folder or file is touched, so nothing is created without access.
        if (!StoragePermission(init).isGranted()) {
            return null
        }
        return try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            dir.mkdirs()
            // File(name).name keeps only the last path segment, so "subs/a.srt" lands as "a.srt"
            // in Download and replaces any file of that name. The output stream is closed here,
            // but input stays open for the caller to close.
            File(dir, File(name).name).also { file -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            null
        }
    }
}
