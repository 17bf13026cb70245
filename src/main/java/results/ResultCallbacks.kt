/*
 * Anything other than a true answer falls back to StoragePermission's live check; only when both
 * fail does the screen stay without subtitles.
 */
package results

import androidx.activity.result.ActivityResultCallback
import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle

/**
 * The answer to the subtitle screen's storage request (kind 14): a grant (or storage access found
 * on return) starts loading the subtitles.
 */
class ResultCallbacks(private val activity: SubsceneViewSubtitle, private val kind: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any?) {
        if (result == true || activity.storagePermission.isGranted()) {
            activity.getSubscene()
        }
    }
}
