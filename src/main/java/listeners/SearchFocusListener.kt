/*
 * The screen's searchView is looked up by activity type; another type or a null view ends the
 * handler early.
 */
package listeners

import android.view.View
import androidx.appcompat.widget.SearchView
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle
import com.lanlevik.androidstreaming.movies.activity.LocalVideos

/** A local file screen's search box: losing focus with nothing typed closes it again. */
class SearchFocusListener(private val activity: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val searchView = when (activity) {
            is LocalVideos -> activity.searchView
            is LocalSubtitle -> activity.searchView
            else -> null
        } ?: return
        // Only a focus loss with an empty or null query collapses the box, so typed text keeps it
        // open.
        if (!hasFocus && searchView.query.isNullOrEmpty()) {
            searchView.onActionViewCollapsed()
        }
    }
}
