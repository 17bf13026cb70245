package callbacks

import android.content.DialogInterface
import androidx.appcompat.widget.SearchView
import app.util2.PermissionHelper
import base.HostActivity
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle
import com.lanlevik.androidstreaming.movies.activity.LocalVideos

/**
 * The local file screens' callbacks: the storage dialog's buttons (Allow asks for the storage
 * permission, answered in onRequestPermissionsResult with code 212) and the search box (the query
 * filters the list as it is typed; empty = no filter).
 */
class CallbackListener(private val activity: HostActivity, private val kind: Int) :
    DialogInterface.OnClickListener, SearchView.OnQueryTextListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionHelper.requestMediaPermissions(PermissionHelper(activity))
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        search(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        search(newText)
        return true
    }

    private fun search(text: String?) {
        val query = if (text.isNullOrEmpty()) null else text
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
}
