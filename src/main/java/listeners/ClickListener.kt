/*
 * One object is both the button's click handler and the sort dialog's item callback, passing
 * itself to GenreDialog. activity is typed Any and dispatched by its class, so any other activity
 * makes both methods do nothing.
 */
package listeners

import android.view.View
import app.ui.ItemSelectListener
import base.GenreDialog
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle
import com.lanlevik.androidstreaming.movies.activity.LocalVideos

/**
 * The local file screens' buttons: kind 0 Rescan (a new storage scan), kind 1 the sort label (a
 * choice of sortOptions; the chosen one reloads the list).
 */
class ClickListener(private val activity: Any, private val kind: Int) : View.OnClickListener, ItemSelectListener {
    override fun onClick(view: View) {
        when (activity) {
            is LocalVideos -> if (kind == 0) activity.scaningMedia() else GenreDialog(activity, activity.sortOptions, this)
            is LocalSubtitle -> if (kind == 0) activity.scaningMedia() else GenreDialog(activity, activity.sortOptions, this)
        }
    }

    override fun onItemSelected(position: Int) {
        when (activity) {
            is LocalVideos -> {
                // The chosen position is stored as the sort order before the list is rebuilt, so
                // the rebuild sees the new order.
                activity.sortOrder = position
                LocalVideos.applySortOrder(activity)
            }
            is LocalSubtitle -> {
                activity.sortOrder = position
                LocalSubtitle.refreshList(activity)
            }
        }
    }
}
