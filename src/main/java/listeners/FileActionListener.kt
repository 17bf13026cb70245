/*
 * A tap converts the file with movies() and hands it to PlayUtils with false as the second
 * argument; a long press opens the option list and forwards the chosen index to the confirm step.
 */
package listeners

import adapters.FileListAdapter
import app.ui.ItemSelectListener
import base.GenreDialog
import com.lanlevik.androidstreaming.movies.activity.LocalVideos
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import player.PlayUtils

/**
 * The local video list: a tap plays the file in the player app; a long press offers delete, hide
 * file and hide folder, each confirmed first.
 */
class FileActionListener(private val activity: LocalVideos) : FileListAdapter.ItemListener {
    override fun onItemClick(item: MediaFile) {
        PlayUtils(activity.init).play(item.movies(), false)
    }

    override fun onItemLongClick(item: MediaFile) {
        // Reuses the subtitle screen's option list, so indices 0, 1 and 2 keep the same meaning on
        // both screens.
        GenreDialog(activity, FileItemListener.OPTIONS, ItemSelectListener { LocalVideos.showConfirmDialog(activity, item, it) })
    }
}
