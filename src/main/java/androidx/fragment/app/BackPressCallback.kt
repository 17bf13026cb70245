/*
 * Handles the system back press for a host activity, choosing by an integer kind among three
 * outcomes: leaving the app outright, closing the main page's open drawer first, or letting the ad
 * manager show an interstitial before the screen finishes with a slide. The callback is created
 * enabled, so once registered it takes every back press for its activity. An unknown kind throws
 * only when back is pressed, not at construction.
 */
package androidx.fragment.app

import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import base.HostActivity
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.MainPage
import com.lanlevik.androidstreaming.movies.core.App

/**
 * The system back press of a screen, registered when the screen is made; kind, given where it is
 * made, picks what back does there:
 * - 3 lock page, 7 splash screen: leave the app (nothing may show behind them);
 * - 4 main page: close the open drawer, else leave the app (as the drawer's Exit item);
 * - every other screen (5 services, 6 settings, 9-29 the IMDb, Loklok, MovieHD and MovieBoxPro
 *   screens): the interstitial ad gets its turn, then the screen closes with the backward slide.
 */
class BackPressCallback(private val activity: HostActivity, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            3, 7 -> leaveApp()
            4 -> {
                // Kind 4 casts the activity to MainPage, so creating it with any other activity
                // fails with ClassCastException on the first back press.
                val page = activity as MainPage
                val drawer = page.binding.drawerLayout as DrawerLayout
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawers()
                } else {
                    leaveApp()
                }
            }
            // Covers 5, 6 and 9 through 29; kind 8, and anything below 3 or above 29, reaches the
            // throwing branch.
            5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, in 20..29 -> {
                val app = activity.application as App
                // finish runs inside the lambda handed to showInterstitial, so the screen closes
                // only when the ad manager calls it back.
                app.getAdManager().showInterstitial(activity, false) {
                    activity.finish()
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right)
                }
            }
            else -> throw IllegalStateException("BackPressCallback: no back behaviour of kind $kind")
        }
    }

    /**
     * finish closes this activity and finishAffinity the ones below it in the same task; any
     * Exception from either call is caught and dropped.
     */
    private fun leaveApp() {
        try {
            activity.finish()
            activity.finishAffinity()
        } catch (ignored: Exception) {
        }
    }
}
