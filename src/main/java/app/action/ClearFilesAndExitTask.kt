/*
 * Deletes the top-level entries of the Setting activity's files directory, waits three seconds,
 * dismisses its loading dialog, then finishes the activity and its affinity.
 */
package app.action

import com.lanlevik.androidstreaming.movies.activity.Setting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File

class ClearFilesAndExitTask(private val activity: Setting, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null listing skips deletion, and non-empty subdirectories stay.
        File(activity.filesDir.absolutePath).listFiles()?.forEach { it.delete() }
        delay(3000L)
        activity.loading.dismiss()
        // Exceptions from finishing are swallowed.
        try { activity.finish(); activity.finishAffinity() } catch (_: Exception) {}
    }
}
