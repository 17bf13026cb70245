/*
 * Click listener that hands a title's name to openSubscene. The secondary constructors copy the
 * title out of ChdSvrData or FenlavikMovies when the listener is made.
 */
package clicks

import android.app.Activity
import android.view.View
import com.peldevex.chdsvr.modal.ChdSvrData
import com.peldevex.fenlavik.modal.FenlavikMovies

/** The "find on Subscene" button of an older title screen. */
class SubsceneClickListener(private val activity: Activity, private val title: String) : View.OnClickListener {
    constructor(activity: Activity, data: ChdSvrData) : this(activity, data.title)
    constructor(activity: Activity, movie: FenlavikMovies) : this(activity, movie.title)

    override fun onClick(view: View) {
        openSubscene(activity, title)
    }
}
