/*
 * onScanFinished runs its steps in order: save the scanned files, clear the scanning flag, hide
 * the loader, rebuild the menu, then re-sort and show the list.
 */
package listeners

import com.lanlevik.androidstreaming.movies.activity.LocalVideos
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import scanner.ScanListener

/**
 * The end of a local video scan (kind 0 refresh of a kept cache, 1 full scan): the result
 * replaces the cache, and the list shows again with sort bar and search.
 */
class ScanCallback(private val activity: LocalVideos, private val kind: Int) : ScanListener {
    override fun onScanFinished(files: List<MediaFile>) {
        activity.localFileDB.saveAll(files)
        activity.scanning = false
        activity.loading.hide()
        activity.invalidateOptionsMenu()
        LocalVideos.applySortOrder(activity)
    }
}
