/*
 * run checks the item id once: the Up arrow finishes the activity, the download icon starts the
 * system downloads view, and any other id does nothing.
 */
package listener

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.view.MenuItem
import app.ads.Action
import com.lanlevik.androidstreaming.movies.R

/** WatchMoviePage's menu, run once the interstitial is done: Up closes the page, Download opens the system's downloads list. */
class OptionItemListener(private val item: MenuItem, private val activity: Activity, private val kind: Int) : Action {
    override fun run() {
        when (item.itemId) {
            android.R.id.home -> activity.finish()
            // A launch failure is dropped, leaving the page open.
            R.id.downloadIcon -> try {
                activity.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
            } catch (e: Exception) {
                // no downloads screen on this device
            }
        }
    }
}
