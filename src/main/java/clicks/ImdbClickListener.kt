/*
 * Click listener that hands a title's IMDb id and name to openImdb. The secondary constructors
 * copy both out of ChdSvrData or FenlavikMovies when the listener is made, so later changes to
 * that object are not seen.
 */
package clicks

import android.app.Activity
import android.view.View
import com.peldevex.chdsvr.modal.ChdSvrData
import com.peldevex.fenlavik.modal.FenlavikMovies

/** The "find on IMDb" button of an older title screen. */
class ImdbClickListener(
    private val activity: Activity,
    private val imdbId: String?,
    private val title: String
) : View.OnClickListener {
    constructor(activity: Activity, data: ChdSvrData) : this(activity, data.imdbId, data.title)
    constructor(activity: Activity, movie: FenlavikMovies) : this(activity, movie.imdbId, movie.title)

    override fun onClick(view: View) {
        openImdb(activity, imdbId, title)
    }
}
