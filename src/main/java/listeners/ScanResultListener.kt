/*
 * One object plays two roles: the scan callback saves the files, clears scanStarted, hides the
 * loader, rebuilds the menu and refreshes the list, while run only finishes the activity.
 */
package listeners

import app.ads.Action
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import scanner.ScanListener

/**
 * The local subtitle screen's callbacks: the end of a scan (kind 0 refresh, 1 full scan) replaces
 * the cache and shows the list again; as the action after the exit ad, it closes the screen.
 */
class ScanResultListener(private val activity: LocalSubtitle, private val kind: Int) : ScanListener, Action {
    override fun onScanFinished(files: List<MediaFile>) {
        activity.localFileDB.saveAll(files)
        activity.scanStarted = false
        activity.loading.hide()
        activity.invalidateOptionsMenu()
        LocalSubtitle.refreshList(activity)
    }

    override fun run() {
        activity.finish()
    }
}
