/*
 * onClick builds one DownloadManager.Request from the stream's movies entry, copies every header
 * onto it, names and places the file, enqueues it and closes the dialog.
 */
package listener

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import com.lanlevik.androidstreaming.movies.activity.WatchMoviePage
import com.lanlevik.androidstreaming.movies.model.main.Stream
import core.DialogSaveMovieAsBinding
import java.io.File

/**
 * The Download button of WatchMoviePage's save dialog: the system download manager fetches the
 * stream (with its headers and user agent) into the folder under the name typed; an empty name
 * keeps the stream's file name.
 */
class SaveListener(
    private val activity: WatchMoviePage,
    private val stream: Stream,
    private val folder: File,
    private val binding: DialogSaveMovieAsBinding
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Input that is blank or only whitespace trims to empty, so a name of spaces falls back to
        // the stream's filename.
        val name = binding.textInputEditText.text?.toString()?.trim().orEmpty().ifEmpty { stream.filename }
        val movies = stream.movies
        val request = DownloadManager.Request(Uri.parse(movies.url))
        for ((key, value) in movies.headers) {
            request.addRequestHeader(key, value)
        }
        if (!movies.userAgent.isNullOrEmpty()) {
            request.addRequestHeader("User-Agent", movies.userAgent)
        }
        request.setTitle(name)
        request.setMimeType(movies.mimeType)
        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file goes to folder/name, and the same name is the notification title.
        request.setDestinationUri(Uri.fromFile(File(folder, name)))
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)?.enqueue(request)
        // The dialog closes even when no download service is returned and nothing is queued.
        dialog.dismiss()
    }
}
