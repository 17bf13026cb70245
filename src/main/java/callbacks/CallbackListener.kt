/*
 * One listener object serves the storage dialog, the search box and the probe answer. search acts
 * only when the activity is one of the two local-file screens, writing the query into that screen
 * and asking it to re-list; the probe methods cast the activity to WatchMoviePage, so a listener
 * built for another screen must not receive them.
 */
package callbacks

import android.content.DialogInterface
import android.widget.ArrayAdapter
import android.widget.Toast
import app.stream.StreamCallback
import com.lanlevik.androidstreaming.movies.R
import androidx.appcompat.widget.SearchView
import app.util2.PermissionHelper
import base.HostActivity
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle
import com.lanlevik.androidstreaming.movies.activity.LocalVideos
import com.lanlevik.androidstreaming.movies.activity.WatchMoviePage

/**
 * The local file screens' callbacks: the storage dialog's buttons (Allow asks for the storage
 * permission, answered in onRequestPermissionsResult with code 212) and the search box (the query
 * filters the list as it is typed; empty = no filter); for WatchMoviePage, the ad-blocker probe's
 * answer (reachable: the watch's streams are listed, a row opens its play menu; blocked: the page closes).
 */
class CallbackListener(private val activity: HostActivity, private val kind: Int) :
    DialogInterface.OnClickListener, SearchView.OnQueryTextListener, StreamCallback {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Only the positive button asks for the permission; any other button just closes the
        // dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionHelper.requestMediaPermissions(PermissionHelper(activity))
        }
    }

    /**
     * Returning true marks the query as handled, so the search view takes no default action of its
     * own.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        search(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        search(newText)
        return true
    }

    private fun search(text: String?) {
        // Empty or null text becomes null, so clearing the box sets searchQuery to null rather
        // than an empty string.
        val query = if (text.isNullOrEmpty()) null else text
        // On any other screen, search text changes nothing.
        when (activity) {
            is LocalVideos -> {
                activity.searchQuery = query
                LocalVideos.applySortOrder(activity)
            }
            is LocalSubtitle -> {
                activity.searchQuery = query
                LocalSubtitle.refreshList(activity)
            }
        }
    }

    override fun onSuccess() {
        val page = activity as WatchMoviePage
        page.loadingIndicator.hide()
        // watch must be set before the probe answers; !! throws NullPointerException otherwise.
        val streams = page.watch!!.listStream
        page.binding.listView.adapter = ArrayAdapter(page, android.R.layout.simple_list_item_1, streams.map { it.title })
        // The row's position indexes the same streams list the titles came from, so row n opens
        // stream n.
        page.binding.listView.setOnItemClickListener { _, _, position, _ -> page.showPlayMenu(streams[position]) }
    }

    override fun onAdBlocked() {
        val page = activity as WatchMoviePage
        page.loadingIndicator.hide()
        Toast.makeText(page, page.getString(R.string.ad_has_blocked), Toast.LENGTH_LONG).show()
        // The toast is queued before finish, so the message still appears as the page closes.
        page.finish()
    }
}
