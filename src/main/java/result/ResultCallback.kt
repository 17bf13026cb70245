/*
 * Only a Boolean true starts loading the streams; false, null or any other answer leaves the
 * screen as it is.
 */
package result

import androidx.activity.result.ActivityResultCallback
import com.lanlevik.androidstreaming.movies.activity.WatchMoviePage

/** The answer to WatchMoviePage's storage permission request (below Android 11): granted loads the streams. */
class ResultCallback(private val activity: WatchMoviePage, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (result == true) {
            activity.loadStreams()
        }
    }
}
