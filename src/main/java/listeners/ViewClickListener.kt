/*
 * Acts both as a click handler for three views, chosen by kind, and as the language dialog's item
 * callback, passing itself to GenreDialog.
 */
package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.ItemSelectListener
import base.GenreDialog
import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle

/**
 * The subtitle screen's taps: kind 0 the toolbar (back, as on the other older screens), kind 1 the
 * IMDb button (opens the title's IMDb page), kind 2 the language label (a choice of the languages
 * found; the chosen one's subtitles replace the list).
 */
class ViewClickListener(private val activity: SubsceneViewSubtitle, private val kind: Int) :
    View.OnClickListener, ItemSelectListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.imdbUrl)))
            else -> GenreDialog(activity, activity.languages, this)
        }
    }

    override fun onItemSelected(position: Int) {
        // The position indexes the same languages list the dialog was built from; the label is
        // updated before the list is refreshed.
        activity.selectedLanguage = activity.languages[position]
        activity.updateLanguageLabel()
        activity.refreshSubtitleList()
    }
}
