package common

import android.app.Activity
import android.view.View

/** Tapping an older screen's toolbar goes back, as the back key does. */
class ToolbarBackListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
