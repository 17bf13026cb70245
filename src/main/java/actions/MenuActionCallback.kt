/*
 * An ad-manager Action. When run, it passes the activity and the stored item's id to
 * MenuActions.handle, with the same text for both trailing arguments.
 */
package actions

import android.view.MenuItem
import app.ads.Action
import com.lanlevik.androidstreaming.movies.utility.MenuActions
import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle

/** The subtitle screen's menu item (kind 6), run once the ad manager is done: see MenuActions. */
class MenuActionCallback(private val activity: SubsceneViewSubtitle, private val item: MenuItem, private val kind: Int) : Action {
    override fun run() {
        MenuActions.handle(activity, item.itemId, "subscene", "subscene")
    }
}
