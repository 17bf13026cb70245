/*
 * Shows the detail page for one title, picked by the intent extras "id" and "boxType", and lets
 * the user open a season, an episode or the title itself for watching. onCreate checks the app
 * holder, the service config and both extras, finishing with a toast when the service or extras
 * are missing, then posts a detail request whose module depends on boxType and passes the response
 * to ViewMoviesCallback. bindDetail fills the header, info table, description, recommendations and
 * season controls from detail. Episodes are cached per season in episodesBySeason; requestEpisodes
 * fetches a season and showSeasonList and showSeason render at most 15 cached episodes.
 * loadingInProgress blocks a second episode or stream request while one is marked as running.
 */
package com.lanlevik.services.movieboxpro.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.Toast

import y.DescriptionRunnable as b_2
import androidx.appcompat.widget.SharedHelpers
import androidx.appcompat.widget.OnNextLayoutListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.MergedCallback

import com.bumptech.glide.Glide
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.lanlevik.services.movieboxpro.model.Detail
import com.lanlevik.services.movieboxpro.model.Episode
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson

import app.callbacks.DispatchCallback
import base.HostActivity
import d6.TabRowFactory
import d7.AppHolder

import progress.LoadingDialog

import g0.ScreenHelper as ScreenMetrics
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.listeners.MenuActionListener
import l1.RequestBuilder
import app.moviebox.callbacks.ViewMoviesCallback
import app.moviebox.callbacks.ViewMoviesClickListener
import app.moviebox.callbacks.WatchLauncher
import app.movie.ui.EpisodeAdapter
import app.movie.ui.MovieListAdapter
import mbp.MbpUtils
import app.ads.ActionDispatcher
import app.database2.HistoryDb
import app.database2.ServicesDatabase
import databinding.MovieBoxProViewBinding
import v6.TransitionOptions
import w9.HttpClient

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class MovieBoxProViewMovies : HostActivity() {
    /**
     * Set in onPause and checked in onResume, so the banner is reloaded only after a real pause
     * and not on the first resume.
     */
    var paused = false
    @JvmField
    var season = 0
    @JvmField
    var loadingInProgress = false
    @JvmField
    var movieId = 0
    /**
     * Read from the "boxType" extra; onCreate requests movie detail for 1 and TV detail for 2.
     */
    var boxType = 0
    lateinit var init: AppHolder
    lateinit var binding: MovieBoxProViewBinding
    lateinit var loading: LoadingDialog
    lateinit var tabRow: TabRowFactory
    lateinit var movieServices: MovieServices
    lateinit var history: History
    lateinit var mbpUtils: MbpUtils
    lateinit var historyDB: HistoryDb
    @JvmField
    var detail: Detail = Detail()
    var episodeAdapter: EpisodeAdapter? = null
    /**
     * Title without the year, used as the prefix in releaseLabel.
     */
    @JvmField
    var baseTitle = ""
    var fullTitle = ""
    var posterUrl = ""
    val seasonTitles = java.util.ArrayList<String>()
    @JvmField
    val episodesBySeason = linkedMapOf<Int, List<Episode>>()
    val screenSize = ScreenMetrics()
    @JvmField
    val pendingMap = linkedMapOf<Any, Any>()

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun bindDetail(activity: MovieBoxProViewMovies) {
            var displayTitle = activity.detail.title
            activity.baseTitle = activity.detail.title
            // The year suffix is added only for a positive year; the toolbar and history get the
            // suffixed title while the large title view keeps the bare one.
            if (activity.detail.year > 0) displayTitle = "$displayTitle (${activity.detail.year})"
            activity.fullTitle = displayTitle
            activity.history.title = displayTitle
            activity.binding.toolbar.title = displayTitle
            activity.binding.title.text = activity.detail.title
            activity.posterUrl = activity.detail.poster
            // The smaller poster is preferred whenever it is non-empty.
            if (activity.detail.posterMin.isNotEmpty()) activity.posterUrl = activity.detail.posterMin
            // A solid colour from detail is shown while loading, on load error, and alone when
            // there is no URL.
            val placeholder = ColorDrawable(activity.detail.color)
            if (activity.posterUrl.isNotEmpty()) {
                activity.history.poster = activity.posterUrl
                Glide.with(activity)
                    .load(activity.posterUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(activity.binding.poster)
            } else {
                activity.binding.poster.setImageDrawable(placeholder)
            }
            // Each row is added only when its value is present, always in the order Year, Genres,
            // Release, Rating, Cert, Runtime, Quality, Res.
            if (activity.detail.year > 0) activity.binding.tabLayout.addView(activity.tabRow.createRow("Year", activity.detail.year.toString(), true, false))
            if (activity.detail.cats.isNotEmpty()) {
                // A comma-separated list is split on commas and rejoined with ", "; otherwise the
                // text is split on spaces and rejoined with single spaces.
                val genres = if (activity.detail.cats.contains(",")) {
                    activity.detail.cats.split(",").joinToString(", ", transform = androidx.lifecycle.TextTransform.capitalizedWords as (String) -> CharSequence)
                } else {
                    activity.detail.cats.split(" ").joinToString(" ", transform = androidx.lifecycle.TextTransform.capitalized as (String) -> CharSequence)
                }
                activity.binding.tabLayout.addView(activity.tabRow.createRow("Genres", genres, true, false))
            }
            if (activity.detail.released.isNotEmpty()) activity.binding.tabLayout.addView(activity.tabRow.createRow("Release", activity.detail.released, true, false))
            if (activity.detail.imdbRating.isNotEmpty()) activity.binding.tabLayout.addView(activity.tabRow.createRow("Rating", activity.detail.imdbRating, true, false))
            if (activity.detail.contentRating.isNotEmpty()) activity.binding.tabLayout.addView(activity.tabRow.createRow("Cert", activity.detail.contentRating, true, false))
            // Runtime is in minutes; 95 becomes 5700 seconds, which formatElapsedTime renders as
            // "1:35:00".
            if (activity.detail.runtime > 0) activity.binding.tabLayout.addView(activity.tabRow.createRow("Runtime", DateUtils.formatElapsedTime((activity.detail.runtime * 60).toLong()), true, false))
            if (activity.detail.qualityTag.isNotEmpty()) {
                activity.binding.tabLayout.addView(activity.tabRow.createRow("Quality", activity.detail.qualityTag.split(" ").joinToString(" ", transform = androidx.lifecycle.TextTransform.capitalized as (String) -> CharSequence), true, false))
            }
            if (activity.detail.quality.isNotEmpty()) {
                // Duplicates are dropped in first-seen order, so ["1080p", "720p", "1080p"]
                // becomes "1080p, 720p".
                activity.binding.tabLayout.addView(activity.tabRow.createRow("Res", activity.detail.quality.toMutableList().distinct().joinToString(", "), true, false))
            }
            if (activity.detail.description.isNotEmpty()) {
                activity.binding.desc.text = activity.detail.description
                activity.binding.desc.visibility = View.VISIBLE
                // Posted so it runs after the text view has handled its pending layout with the
                // new text.
                activity.binding.desc.post(b_2(activity, 7))
            }
            if (activity.detail.recommends.isNotEmpty()) {
                // Two columns with nested scrolling off, so the grid scrolls with the outer
                // NestedScrollView.
                val layoutManager = GridLayoutManager(activity, 2)
                activity.binding.recyclerView.layoutManager = layoutManager
                activity.binding.recyclerView.isNestedScrollingEnabled = false
                val moviesAdapter = MovieListAdapter(activity, 2, 0, MergedCallback(activity, 2))
                // At most 12 recommendations are shown.
                moviesAdapter.addItems(activity.detail.recommends.take(12).toMutableList(), false)
                activity.binding.recyclerView.adapter = moviesAdapter
                activity.binding.layoutMoreMovie.visibility = View.VISIBLE
            }
            // The season section is built only when both the season list and the episode list are
            // non-empty.
            if (activity.detail.seasons.isNotEmpty() && activity.detail.episodes.isNotEmpty()) {
                // The detail only carries the episodes of the first listed season
                activity.episodesBySeason[activity.detail.seasons[0]] = activity.detail.episodes.sortedWith(compareBy<Episode> { it.episode }).toMutableList()
                // Sorting happens after the episodes were stored, so they stay under the first
                // season as delivered; for seasons [3, 1, 2] they are cached under 3 while season
                // becomes 1.
                activity.detail.seasons.sort()
                activity.detail.seasons.forEach { number -> activity.seasonTitles.add("Season $number") }
                activity.season = activity.detail.seasons[0]
                // With one season the cached episodes are shown without a request; with several,
                // the chosen season is fetched.
                if (activity.detail.seasons.size == 1) {
                    activity.showSeasonList()
                } else {
                    if (activity.detail.seasonEpisode.isNotEmpty()) {
                        // Runs of five spaces in the update note become line breaks.
                        activity.binding.updateTo.text = activity.detail.seasonEpisode.replace("     ", "\n")
                        activity.binding.updateTo.visibility = View.VISIBLE
                        // Open the season named in the latest update note
                        val pattern = Pattern.compile("S([0-9]+) E([0-9]+)")
                        // Only the first match is used; "S3 E7" gives groups ["S3 E7", "3", "7"],
                        // so season becomes 3.
                        pattern.toRegex().find(activity.detail.seasonEpisode)?.groupValues?.let { matched ->
                            if (matched.isNotEmpty() && matched.size == 3) {
                                if (Integer.parseInt(matched[1]) != activity.season) {
                                    activity.season = Integer.parseInt(matched[1])
                                }
                            }
                        }
                    }
                    // Without an update note this fetches the smallest season number.
                    activity.requestEpisodes()
                }
                activity.binding.btnSeason.setOnClickListener(ViewMoviesClickListener(activity, 0))
            }
            activity.history.imdbId = activity.detail.imdbId
            activity.binding.btnImdb.setOnClickListener(ViewMoviesClickListener(activity, 1))
            activity.binding.btnWatch.setOnClickListener(ViewMoviesClickListener(activity, 2))
            activity.binding.nestedScrollView.visibility = View.VISIBLE
            activity.binding.toolbar.setOnClickListener(ViewMoviesClickListener(activity, 3))
            LoadingDialog(activity.init).loadBanner(activity.binding.pvtBanner)
        }

        @JvmStatic
        fun launchWatch(activity: MovieBoxProViewMovies, watch: Watch) {
            try {
                if (activity.history.isvalid()) activity.historyDB.save(activity.history)
                val nextIntent = Intent(activity, WatchMovies::class.java)
                nextIntent.putExtra("watch", (activity.init.gson as Gson).toJson(watch))
                activity.startActivity(nextIntent, TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle())
            } catch (_: Exception) {}
        }
    }

    /**
     * The adapter is emptied before loading so the previous season's episodes are not shown while
     * the new season loads.
     */
    fun requestEpisodes() {
        if (loadingInProgress) return
        episodeAdapter?.let { adapter ->
            adapter.episodes.clear()
            adapter.notifyDataSetChanged()
        }
        loading.show()
        loadingInProgress = true
        val payload = mbpUtils.buildPayload(mbpUtils.newData(false).apply {
            module = "TV_episode"
            display_all = "1"
            season = this@MovieBoxProViewMovies.season.toString()
            tid = movieId.toString()
        }, false)
        val request = RequestBuilder(mbpUtils.config.apiUrl)
        request.client = HttpClient(SharedHelpers.clientConfig(25))
        request.contentType = "application/x-www-form-urlencoded"
        request.body = payload
        // The same request setup as the detail request in onCreate, but with callback code 0
        // instead of 1.
        SharedHelpers.request(request, request).execute(ViewMoviesCallback(this, 0))
    }

    fun episodeLabel(episode: Episode): String {
        // Season 2 episode 5 gives "S2 E5", season 0 episode 5 gives " E5" with a leading space,
        // episode 0 gives "S2", and both zero give "".
        val season = if (episode.season > 0) "S${episode.season}" else ""
        return if (episode.episode > 0) "$season E${episode.episode}" else season
    }

    fun watchEpisode(episode: Episode?) {
        if (loadingInProgress) return
        loading.show()
        loadingInProgress = true
        // The episode, which may be null, is passed on unchanged to both the fetcher and the
        // launcher.
        androidx.appcompat.widget.MovieBoxStreamFetcher(init, mbpUtils, movieId, WatchLauncher(ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), this, episode, 1)).fetch(episode)
    }

    /**
     * Falls back to baseTitle alone when there is no positive timestamp; the year is formatted in
     * the US locale and the default time zone.
     */
    fun releaseLabel(episode: Episode): String {
        return if (episode.releasedTimestamp > 0L) {
            val timestamp = episode.releasedTimestamp
            // Timestamps of up to ten digits are in seconds
            val millis = if (timestamp.toString().length <= 10) timestamp * 1000 else timestamp
            "$baseTitle ${SimpleDateFormat("yyyy", Locale.US).format(Date(millis))}"
        } else baseTitle
    }

    /**
     * The adapter, vertical layout manager and episode section are set up only on the first call;
     * later calls just redraw the current season.
     */
    fun showSeasonList() {
        if (episodeAdapter == null) {
            episodeAdapter = EpisodeAdapter(this, DispatchCallback(this, 1))
            binding.recyclerViewEp.layoutManager = LinearLayoutManager(this, 1, false)
            binding.recyclerViewEp.adapter = episodeAdapter
            binding.recyclerViewEp.isNestedScrollingEnabled = false
            binding.layoutEpisode.visibility = View.VISIBLE
        }
        showSeason()
    }

    /**
     * If the current season is not cached, the list is left empty after clearing.
     */
    fun showSeason() {
        binding.btnSeason.text = "Season $season"
        episodeAdapter?.let { adapter ->
            adapter.episodes.clear()
            adapter.notifyDataSetChanged()
        }

        episodesBySeason[season]?.let { episodes ->
            val shouldLoad = episodes.size > 15
            // For a season of 20 episodes, the first 15 are added and the flag is true; with 15 or
            // fewer it is false.
            episodeAdapter?.addEpisodes(episodes.take(15).toMutableList(), shouldLoad)
        }
    }

    val backCallback = BackPressCallback(this, 26)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Looks up a view of the inflated layout, failing the way a generated view binding does
        @Suppress("UNCHECKED_CAST")
        fun <T : View> View.requireChild(id: Int): T =
            com.bumptech.glide.ScreenHelpers.findChildViewById(id, this) as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Inflated without a parent; each requireChild throws if its id is missing, and the root
        // must be a ConstraintLayout for the binding cast.
        with(layoutInflater.inflate(R.layout.movieboxpro_view_movie, null, false)) {
            val adView = requireChild<RelativeLayout>(R.id.adView)
            requireChild<AppBarLayout>(R.id.appbarLayout)
            val btnImdb = requireChild<MaterialButton>(R.id.btnImdb)
            val btnSeason = requireChild<MaterialButton>(R.id.btnSeason)
            val btnWatch = requireChild<MaterialButton>(R.id.btnWatch)
            requireChild<ConstraintLayout>(R.id.constraintLayout)
            requireChild<ConstraintLayout>(R.id.constraintLayoutBtn)
            requireChild<ConstraintLayout>(R.id.constraintLayoutTop)
            val desc = requireChild<MaterialTextView>(R.id.desc)
            val layoutEpisode = requireChild<ConstraintLayout>(R.id.layoutEpisode)
            val layoutMoreMovie = requireChild<ConstraintLayout>(R.id.layoutMoreMovie)
            val loadingView = requireChild<CircularProgressIndicator>(R.id.loading)
            requireChild<MaterialTextView>(R.id.moreLikeTitle)
            val nestedScrollView = requireChild<NestedScrollView>(R.id.nestedScrollView)
            val poster = requireChild<ShapeableImageView>(R.id.poster)
            val pvtBanner = requireChild<WebView>(R.id.pvtBanner)
            val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
            val recyclerViewEp = requireChild<RecyclerView>(R.id.recyclerViewEp)
            val tabLayout = requireChild<TableLayout>(R.id.tabLayout)
            val title = requireChild<MaterialTextView>(com.unity3d.ads.R.id.title)
            val toolbar = requireChild<MaterialToolbar>(R.id.toolbar)
            val updateTo = requireChild<MaterialTextView>(R.id.updateTo)
            binding = MovieBoxProViewBinding(this as ConstraintLayout, adView, btnImdb, btnSeason, btnWatch, desc, layoutEpisode, layoutMoreMovie, loadingView, nestedScrollView, poster, pvtBanner, recyclerView, recyclerViewEp, tabLayout, title, toolbar, updateTo)
            setContentView(this)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true); setDisplayShowHomeEnabled(true) }
        init = AppHolder(this, application as App)
        // Returning here leaves the service, loading, history and request setup below undone.
        if (!init.isValid()) return

        // A missing service shows a toast and finishes the activity before anything else is read.
        val nextService = ServicesDatabase(this).getService("showbox") ?: run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        movieServices = nextService
        mbpUtils = MbpUtils(this, movieServices.config)
        if (!mbpUtils.isValid) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        movieId = intent.getIntExtra("id", 0)
        boxType = intent.getIntExtra("boxType", 0)
        // Both extras must be non-zero; either missing one ends the activity.
        if (movieId == 0 || boxType == 0) {
            Toast.makeText(this, "Invalid movie id", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // The poster is made a third of the screen width, so 1080 pixels gives 360; if it has not
        // been laid out yet, the work is left to a layout listener.
        binding.poster.also { image ->
            if (ViewCompat.isLaidOut(image) && !image.isLayoutRequested) {
                screenSize.measure(this)
                if (screenSize.width > 0) {
                    val params = binding.poster.layoutParams
                    if (params != null) {
                        params.width = screenSize.width / 3
                        binding.poster.layoutParams = params
                    }
                }
            } else {
                image.addOnLayoutChangeListener(OnNextLayoutListener(this, 12))
            }
        }

        (init.app as App).adManager.loadBanner(this, binding.adView)
        ActionDispatcher.loadInterstitial((init.app as App).adManager, this)
        loading = LoadingDialog(binding.loading)
        tabRow = TabRowFactory(this)
        historyDB = HistoryDb(this)
        history = History().apply {
            id = movieId.toString()
            dataId = boxType.toString()
            uid = "movieboxpro"
        }

        // Marked busy before the detail request so season and episode actions are ignored until it
        // is cleared.
        loadingInProgress = true
        loading.show()

        // boxType 1 builds a movie-detail payload and 2 a TV-detail payload; any other value fills
        // in neither.
        val payload = mbpUtils.buildPayload(mbpUtils.newData(false).apply {
            when (boxType) {
                1 -> {
                    module = "Movie_detail"
                    mid = movieId.toString()
                    oss = ""
                    group = ""
                }
                2 -> {
                    module = "TV_detail_1"
                    display_all = "1"
                    tid = movieId.toString()
                }
            }
        }, false)

        val request = RequestBuilder(mbpUtils.config.apiUrl)
        request.client = HttpClient(SharedHelpers.clientConfig(25))
        request.contentType = "application/x-www-form-urlencoded"
        request.body = payload
        // The response goes to ViewMoviesCallback with code 1, separate from code 0 used for
        // episode lists.
        SharedHelpers.request(request, request).execute(ViewMoviesCallback(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.showInterstitial(this, false, MenuActionListener(17, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows onPause reloads the banner, and the flag is cleared so the
        // next resume does not reload it again.
        if (paused) {
            paused = false
            (init.app as App).adManager.loadBanner(this, binding.adView)
        }
    }
}
