package app.action

import com.bumptech.glide.Glide
import com.lanlevik.androidstreaming.movies.activity.Setting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Caller must run this off the main thread, since the disk cache clear blocks.
 */
class ClearImageCacheTask(private val activity: Setting, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Glide throws if the disk cache is cleared on the main thread
        Glide.get(activity).clearDiskCache()
        // The exit runs three seconds after the clear returns.
        delay(3000L)
        // The exit goes back to the main thread
        CoroutineScope(Dispatchers.Main).launch {
            activity.loading.dismiss(); try { activity.finish(); activity.finishAffinity() } catch (_: Exception) {}
        }
    }
}
