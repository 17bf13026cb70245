/*
 * Sends one Movies item either to an external player app or to a cast device. play serialises the
 * item with the holder's Gson and starts an ACTION_SEND intent restricted to the configured player
 * package. cast builds cast metadata from the same item and loads it on the current session's
 * media client. Both report failure with the play_error toast instead of throwing.
 */
package player

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.player.Movies
import d7.AppHolder

/**
 * Plays one item of an older screen: play() hands it, as JSON in the "movies" extra, to the
 * configured player app (as WatchMovies does); cast() loads it on the connected cast device.
 */
class PlayUtils(val init: AppHolder) {

    fun play(movies: Movies, isTrailer: Boolean) {
        val activity = init.activity
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra("movies", init.gson.toJson(movies))
            intent.putExtra("trailer", isTrailer)
            // setPackage limits delivery to that single package; when no activity there accepts
            // the intent, startActivity throws ActivityNotFoundException and the catch shows the
            // toast.
            intent.setPackage(init.app.getConfiguration().config().player.pkg)
            intent.type = "text/plain"
            activity.startActivity(intent)
        } catch (e: Exception) {
            // no player app of that package
            Toast.makeText(activity, activity.getString(R.string.play_error), Toast.LENGTH_LONG).show()
        }
    }

    fun cast(movies: Movies) {
        val activity = init.activity
        // getSharedInstance can throw when the cast framework cannot start; that case, no current
        // session, and a session without a media client all end as a null client and the toast.
        val client = try {
            CastContext.getSharedInstance(activity).sessionManager.currentCastSession?.remoteMediaClient
        } catch (e: Exception) {
            null
        }
        if (client == null) {
            Toast.makeText(activity, activity.getString(R.string.play_error), Toast.LENGTH_LONG).show()
            return
        }
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, movies.title)
        // The poster is optional: a null or empty value adds no image to the metadata.
        if (!movies.poster.isNullOrEmpty()) {
            metadata.addImage(WebImage(Uri.parse(movies.poster)))
        }
        // The movie URL serves as the content id; BUFFERED marks a finished file rather than a
        // live stream, and autoplay starts playback as soon as the load completes.
        val info = MediaInfo.Builder(movies.url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(movies.mimeType)
            .setMetadata(metadata)
            .build()
        client.load(MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build())
    }
}
