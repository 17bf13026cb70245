/*
 * A single callback carrying the scan's media list; an empty list comes back when nothing matched
 * or no storage root was found.
 */
package scanner

import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile

/** Receives, on the main thread, the media files a storage scan found. */
interface ScanListener {
    fun onScanFinished(files: List<MediaFile>)
}
