/*
 * Puts a stream URL on the clipboard, replacing what the clipboard held, and confirms with a short
 * toast.
 */
package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.lanlevik.androidstreaming.movies.R

/** Handing a stream to other apps: its link copied for any player the user pastes it into. */
object ExternalPlayerUtils {
    @JvmStatic
    fun copyLink(context: Context, url: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label is the app name; the text that gets pasted is url itself.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), url))
        Toast.makeText(context, context.getString(R.string.link_copied), Toast.LENGTH_SHORT).show()
    }
}
