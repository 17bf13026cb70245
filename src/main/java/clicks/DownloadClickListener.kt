/*
 * Starts ChdSvrWatchMovie for one title, passing its ChdSvrData as JSON written by the screen's
 * shared Gson, then applies the app's screen transition.
 */
package clicks

import android.content.Intent
import android.view.View
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.peldevex.chdsvr.activity.ChdSvrViewMovie
import com.peldevex.chdsvr.activity.ChdSvrWatchMovie
import com.peldevex.chdsvr.modal.ChdSvrData

/** The watch button of ChdSvrViewMovie: opens the title's stream list (ChdSvrWatchMovie, extra chdSvrData). */
class DownloadClickListener(private val movie: ChdSvrViewMovie, private val data: ChdSvrData) : View.OnClickListener {
    override fun onClick(view: View) {
        // The data travels as a JSON string, so the receiving screen has to parse it back into the
        // same type.
        movie.startActivity(
            Intent(movie, ChdSvrWatchMovie::class.java).putExtra("chdSvrData", movie.init.gson.toJson(data))
        )
        AppUtils.applyTransition(movie)
    }
}
