/*
 * Listener calling the activity's onBackPressed on every tap; the second constructor drops kind
 * and delegates to the primary one.
 */
package common

import android.app.Activity
import android.view.View

/** Tapping an older screen's toolbar goes back, as the back key does. */
class ToolbarBackListener(private val activity: Activity) : View.OnClickListener {
    /** kind: which screen's toolbar (WatchMoviePage passes 11); every kind goes back. */
    constructor(activity: Activity, kind: Int) : this(activity)

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
