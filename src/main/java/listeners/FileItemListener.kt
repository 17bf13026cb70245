/*
 * Taps and long presses behave the same: onItemClick forwards to onItemLongClick, which opens the
 * option dialog and passes the picked index with the file to showFileActionDialog.
 */
package listeners

import adapters.FileListAdapter
import app.ui.ItemSelectListener
import base.GenreDialog
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile

/** The local subtitle list: a tap or a long press offers delete, hide file and hide folder, each confirmed first. */
class FileItemListener(private val activity: LocalSubtitle) : FileListAdapter.ItemListener {
    override fun onItemClick(item: MediaFile) {
        onItemLongClick(item)
    }

    override fun onItemLongClick(item: MediaFile) {
        GenreDialog(activity, OPTIONS, ItemSelectListener { LocalSubtitle.showFileActionDialog(activity, item, it) })
    }

    companion object {
        /** In the order of the confirm dialog's actions (0 delete, 1 hide file, 2 hide folder). */
        val OPTIONS = listOf("Delete", "Hide file", "Hide folder")
    }
}
