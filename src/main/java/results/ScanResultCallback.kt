/*
 * Starts a media scan only on a true answer; a denial or a null answer does nothing, and the
 * screen stays without a scan.
 */
package results

import androidx.activity.result.ActivityResultCallback
import com.lanlevik.androidstreaming.movies.activity.LocalVideos

/** The answer to the local video screen's storage permission request: granted starts a scan. */
class ScanResultCallback(private val activity: LocalVideos, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean?) {
        if (granted == true) {
            activity.scaningMedia()
        }
    }
}
