/*
 * The label at the tapped position is matched against the localized strings of the five actions,
 * and the index of the first match becomes the action number.
 */
package listener

import app.ui.ItemSelectListener
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMoviePage
import com.lanlevik.androidstreaming.movies.model.main.Stream

/**
 * WatchMoviePage's play menu: the menu leaves out what a stream can't do, so the chosen entry is
 * told by its label, and passed on as its action (0 play, 1 cast, 2 download, 3 copy link, 4 open with).
 */
class PlayMenuListener(
    private val labels: List<String>,
    private val activity: WatchMoviePage,
    private val stream: Stream
) : ItemSelectListener {
    override fun onItemSelected(position: Int) {
        val actions = listOf(R.string.play_menu, R.string.play_cast_menu, R.string.download_movie, R.string.copy_link, R.string.open_with)
        // Example: with cast left out, position 1 shows the Download label, which matches index 2,
        // so download runs; an unmatched label gives -1 and nothing is called.
        val which = actions.indexOfFirst { activity.getString(it) == labels[position] }
        if (which >= 0) {
            activity.onPlayMenuSelected(stream, which)
        }
    }
}
