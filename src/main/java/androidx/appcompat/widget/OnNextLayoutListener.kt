/*
 * One listener class serves several screens. kind picks the step and fixes what target must be:
 * target is cast to that screen's type, and a wrong pairing throws ClassCastException. Each step
 * reads sizes that exist only after layout, either a view's height or a screen width measured by
 * the screen's own helper. Setting the new gradient or poster size requests another layout.
 */
package androidx.appcompat.widget

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoviePage
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie
import app.movieinfo.MovieInfoFragment
import ui.home.adapter.TrailerViewHolder

/**
 * The deferred half of a "once laid out" step: a screen that finds its view not laid out yet adds
 * this listener, which runs the step at the next layout and then removes itself. The kind, given
 * where it is added, picks the step.
 */
class OnNextLayoutListener(private val target: Any, private val kind: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed before the step runs, so the layout triggered by the step's own size change does
        // not run the step again.
        view.removeOnLayoutChangeListener(this)
        when (kind) {
            // trailer row: the gradient is the title's height plus 50 pixels
            5 -> {
                val holder = target as TrailerViewHolder
                val params = holder.gradient.layoutParams
                // view is the one the listener was added to: a 120-pixel title gives a 170-pixel
                // gradient.
                params.height = view.height + 50
                holder.gradient.layoutParams = params
            }
            // title info: the gradient under the trailer label is the label's height plus 50
            7 -> {
                val fragment = target as MovieInfoFragment
                // If the fragment's binding is already gone, nothing is resized; the listener has
                // still been removed.
                val binding = fragment.binding ?: return
                val params = binding.videoTrailerGradient.layoutParams
                params.height = view.height + 50
                binding.videoTrailerGradient.layoutParams = params
            }
            // MovieBoxPro page: select the tab the screen was opened for; the selection listener
            // swallows this first event and clears its pending flag
            11 -> {
                val page = target as MovieBoxProMoviePage
                // For this kind the listener must sit on the bottom navigation itself.
                val navigation = view as BottomNavigationView
                // fragmentType 1 selects the movies tab; any other value selects the TV shows tab.
                navigation.selectedItemId = if (page.fragmentType == 1) R.id.movies else R.id.tvshows
            }
            // MovieBoxPro title: the poster takes a third of the screen width
            12 -> {
                val screen = target as MovieBoxProViewMovies
                screen.screenSize.measure(screen)
                // A width of 0 means the measure gave nothing, so the poster keeps its size.
                // Missing layout params are also left alone.
                if (screen.screenSize.width > 0) {
                    screen.binding.poster.layoutParams?.let {
                        // Integer division: a 1080-pixel width gives 360, and 1000 gives 333.
                        it.width = screen.screenSize.width / 3
                        screen.binding.poster.layoutParams = it
                    }
                }
            }
            // MovieHD title: the poster takes a third of the measured width
            14 -> {
                val screen = target as MovieHDViewMovie
                screen.widthMeasurer.measure(screen)
                // As in kind 12, nothing changes unless the measured width is positive.
                if (screen.widthMeasurer.width > 0) {
                    screen.binding.poster.layoutParams?.let {
                        it.width = screen.widthMeasurer.width / 3
                        screen.binding.poster.layoutParams = it
                    }
                }
            }
            // GalvoVio title: the poster takes a third of the measured width
            17 -> {
                val screen = target as GalvoVioViewMovies
                val metrics = screen.screenMetrics
                metrics.measure(screen)
                if (metrics.width > 0) {
                    screen.binding.poster.layoutParams?.let {
                        // For example, a 1440-pixel width gives a 480-pixel poster.
                        it.width = metrics.width / 3
                        screen.binding.poster.layoutParams = it
                    }
                }
            }
            else -> throw IllegalStateException("OnNextLayoutListener: no layout step of kind $kind")
        }
    }
}
