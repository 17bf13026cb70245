/*
 * Closes a screen behind an interstitial: all three entry points funnel into exit, which asks the
 * ad dispatcher to show the ad and finishes the activity only inside the completion callback, so
 * the screen stays open until the ad step ends.
 */
package navigation

import androidx.appcompat.app.AppCompatActivity
import app.ads.ActionDispatcher
import base.HostActivity
import d7.AppHolder

/**
 * Leaving an older screen: an interstitial may show first (forced or by chance), then the screen
 * closes. kind 2 is the only one the screens pass (close once the ad is done).
 */
object ExitHelper {
    /**
     * activity must be a HostActivity, or the cast throws ClassCastException before any ad is
     * asked for.
     */
    @JvmStatic
    fun exit(init: AppHolder, kind: Int, adManager: ActionDispatcher, activity: AppCompatActivity, force: Boolean) {
        adManager.showInterstitial(activity as HostActivity, force) {
            activity.finish()
        }
    }

    /**
     * handle and handleBack take the same arguments as exit and do exactly what it does.
     */
    @JvmStatic
    fun handle(init: AppHolder, kind: Int, adManager: ActionDispatcher, activity: AppCompatActivity, force: Boolean) {
        exit(init, kind, adManager, activity, force)
    }

    @JvmStatic
    fun handleBack(init: AppHolder, kind: Int, adManager: ActionDispatcher, activity: AppCompatActivity, force: Boolean) {
        exit(init, kind, adManager, activity, force)
    }
}
