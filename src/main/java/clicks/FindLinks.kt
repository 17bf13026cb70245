/*
 * Builds and starts the Intent that opens an IMDb or Subscene screen for a title, and applies the
 * app's transition after each start; the click listeners call these two functions.
 */
package clicks

import android.app.Activity
import android.content.Intent
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.services.imdb.activity.ImdbSearchMovie
import com.lanlevik.services.imdb.activity.ImdbViewMovies
import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle
import java.util.Locale

/** Opens the IMDb page of a title when its IMDb id is known, else the IMDb search for its name. */
internal fun openImdb(activity: Activity, imdbId: String?, title: String) {
    val intent = if (!imdbId.isNullOrEmpty()) {
        Intent(activity, ImdbViewMovies::class.java).putExtra("imdbId", imdbId)
    } else {
        Intent(activity, ImdbSearchMovie::class.java).putExtra("query", title)
    }
    activity.startActivity(intent)
    AppUtils.applyTransition(activity)
}

/** Opens the Subscene subtitle page of a title: /subtitles/<name in lower case, words joined by '-'>. */
internal fun openSubscene(activity: Activity, title: String) {
    // Locale.ROOT keeps lower-casing independent of the device language: "Spider-Man: No Way Home"
    // gives spider-man-no-way-home, and "(500) Days" gives 500-days once trim drops the edge
    // dashes.
    val slug = title.lowercase(Locale.ROOT).replace("[^a-z0-9]+".toRegex(), "-").trim('-')
    activity.startActivity(
        Intent(activity, SubsceneViewSubtitle::class.java)
            .putExtra("id", "/subtitles/$slug")
            .putExtra("title", title)
    )
    AppUtils.applyTransition(activity)
}
