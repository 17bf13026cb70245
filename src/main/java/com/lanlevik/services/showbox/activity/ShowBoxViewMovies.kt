/*
 * Shows the detail screen for one showbox title (a movie or a TV series) and hands the chosen item
 * to the WatchMovies screen. onCreate checks that the service, its config and the intent's id and
 * boxType are usable, then sends an encrypted detail request. Its reply is expected to fill detail
 * and call bindDetail, which builds the info rows, poster, recommendations and season list. For
 * series, loadEpisodes, showSeasons and showSeasonEpisodes share selectedSeason, episodesBySeason
 * and episodeAdapter. The isLoading flag blocks a new detail, episode or source request while one
 * is in flight.
 */
package com.lanlevik.services.showbox.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.b_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.m0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ActionDispatcher as AdsManager
import d7.AppHolder as Init
import backpress.BackPressedHandler
import callbacks.ActionCallback
import callbacks.ClickHandler
import callbacks.EpisodeResultHandler
import callbacks.ItemClickHandler
import callbacks.ResponseHandler
import com.bumptech.glide.Glide
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.lanlevik.services.showbox.model.Detail
import com.lanlevik.services.showbox.model.Episode
import com.google.gson.Gson
import app.database2.HistoryDb as HistoryDatabase
import app.database2.ServicesDatabase as MovieServicesDatabase
import databinding.ShowboxViewMovieBinding
import display.ScreenSize
import episodeadapter.EpisodeAdapter
import episodeclick.EpisodeClickHandler
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import movieadapter.MovieAdapter
import o.f_2
import showbox.EpisodeSourceLoader
import showbox.ShowBoxUtils
import ui.UiHelper
import y1.p_2
import za.d0_2

class ShowBoxViewMovies : AppCompatActivity() {
    lateinit var binding: ShowboxViewMovieBinding
    lateinit var init: Init
    lateinit var loading: UiHelper
    lateinit var movieServices: MovieServices
    lateinit var sbUtils: ShowBoxUtils
    lateinit var tabRow: UiHelper

    /**
     * Zero marks a missing intent extra; onCreate closes the screen if movieId or boxType stays 0.
     */
    var movieId = 0
    var boxType = 0
    /**
     * Set true before each network request so that loadEpisodes and loadEpisodeDetail return
     * early; it must be cleared before either can start another request.
     */
    var isLoading = false
    /**
     * Season number (not a list index) used for the button label, the episode request and the
     * episodesBySeason lookup.
     */
    var selectedSeason = 0
    lateinit var history: History
    lateinit var historyDB: HistoryDatabase
    /**
     * Set in onPause so that onResume reloads the banner only after a real pause, not on the first
     * resume.
     */
    var paused = false

    var episodeAdapter: EpisodeAdapter? = null

    var screen = ScreenSize()
    /**
     * Maps a season number to its sorted episodes; showSeasonEpisodes reads only this map, so a
     * season without an entry shows an empty list.
     */
    var episodesBySeason = LinkedHashMap<Int, List<Episode>>()
    val seasonLabels = ArrayList<String>()
    var detail = Detail()

    var movieTitle = ""
    var fullTitle = ""
    var posterUrl = ""
    var extras = LinkedHashMap<Any, Any>()

    val backCallback = BackPressedHandler(this, 6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any early return, so back handling is in place even when the screen
        // finishes straight away.
        onBackPressedDispatcher.addCallback(this, backCallback)

        binding = ShowboxViewMovieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
            actionBar.p()
        }

        init = Init(this, application as App)
        // When init is not ready this returns without calling finish, leaving the bare layout on
        // screen.
        if (!init.isReady()) return

        val service = MovieServicesDatabase(this).find("showbox")
        if (service == null) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        movieServices = service
        sbUtils = ShowBoxUtils(this, movieServices.config)
        if (!sbUtils.isValid) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // Both extras default to 0 so that a missing one fails the check below.
        movieId = intent.getIntExtra("id", 0)
        boxType = intent.getIntExtra("boxType", 0)
        if (movieId == 0 || boxType == 0) {
            Toast.makeText(this, "Invalid movie id", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // Poster takes a third of the screen width once it is laid out
        binding.poster.doOnLayout {
            screen.measure(this)
            if (screen.width > 0) {
                binding.poster.layoutParams?.let {
                    // E.g. a measured width of 1080 gives a 360-pixel poster; a width of 0 leaves
                    // the layout size unchanged.
                    it.width = screen.width / 3
                    binding.poster.layoutParams = it
                }
            }
        }

        val banner = (init.app as App).adsManager()
        banner.loadBanner(this, binding.adView)
        AdsManager.loadInterstitial((init.app as App).adsManager(), this)

        loading = UiHelper(binding.loading)
        tabRow = UiHelper(this)

        historyDB = HistoryDatabase(this)
        // History is keyed by the title id, the box type and the "showbox" uid; bindDetail later
        // adds the title, poster and imdbId.
        history = History()
        history.id = movieId.toString()
        history.dataId = boxType.toString()
        history.uid = "showbox"

        // Set before the request so that no episode or source load can start until the detail
        // reply has been handled.
        isLoading = true
        loading.show()
        val params = sbUtils.createRequest(false).apply {
            uid = ""
            // Type 1 asks for Movie_detail by mid, type 2 for TV_detail_1 by tid. Any other
            // nonzero type passes the check above but sets no module.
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
        }

        val encodeCipher = sbUtils.encryptRequest(params, false)
        val helper = m1.h_2(sbUtils.config.apiUrl).apply {
            j = d0_2(a8.a_2.t(28))
            l = "application/x-www-form-urlencoded"
            c = encodeCipher
        }

        // Tag 1 on ResponseHandler sets this detail reply apart from the episode reply, which
        // loadEpisodes sends with tag 0.
        f_2.d(helper, helper).f(ResponseHandler(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adsManager().showInterstitial(this, false, ActionCallback(10, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            (init.app as App).adsManager().loadBanner(this, binding.adView)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Fills the screen from detail. Each optional field adds a row to tabLayout only when it is
     * nonzero or non-empty, so the number of rows changes from title to title.
     */
    fun bindDetail() {
        movieTitle = detail.title
        fullTitle = movieTitle
        if (detail.year > 0) {
            // E.g. "Title" with year 2019 becomes "Title (2019)", used for both the toolbar and
            // the history entry.
            fullTitle = "$fullTitle (${detail.year})"
        }
        history.title = fullTitle
        binding.toolbar.setTitle(fullTitle)

        binding.title.text = detail.title
        posterUrl = detail.poster
        // The smaller poster is used when present; history.poster is set only when some URL
        // exists.
        if (detail.posterMin.isNotEmpty()) {
            posterUrl = detail.posterMin
        }

        val placeholder = ColorDrawable(detail.color)
        if (posterUrl.isEmpty()) {
            binding.poster.setImageDrawable(placeholder)
        } else {
            history.poster = posterUrl
            val req = f_2.e(Glide.with(this).q(posterUrl), p_2.a, placeholder, placeholder)
            req.B(binding.poster)
        }

        if (detail.year > 0) {
            binding.tabLayout.addView(
                tabRow.row("Year", detail.year.toString(), true, false)
            )
        }

        if (detail.cats.isNotEmpty()) {
            // Comma-separated categories are split on commas and rejoined with ", "; otherwise the
            // text is split on spaces. Each piece goes through the given transform.
            val genres = if (detail.cats.contains(",")) {
                detail.cats.split(",").joinToString(", ", transform = m0_2.f)
            } else {
                detail.cats.split(" ").joinToString(" ", transform = m0_2.c)
            }
            binding.tabLayout.addView(tabRow.row("Genres", genres, true, false))
        }

        if (detail.released.isNotEmpty()) {
            binding.tabLayout.addView(
                tabRow.row("Release", detail.released, true, false)
            )
        }

        if (detail.imdbRating.isNotEmpty()) {
            binding.tabLayout.addView(
                tabRow.row("Rating", detail.imdbRating, true, false)
            )
        }

        if (detail.contentRating.isNotEmpty()) {
            binding.tabLayout.addView(
                tabRow.row("Cert", detail.contentRating, true, false)
            )
        }

        if (detail.runtime > 0) {
            binding.tabLayout.addView(
                tabRow.row(
                    "Runtime",
                    DateUtils.formatElapsedTime((detail.runtime * 60).toLong()),
                    true,
                    false
                )
            )
        }

        if (detail.qualityTag.isNotEmpty()) {
            binding.tabLayout.addView(
                tabRow.row(
                    "Quality",
                    detail.qualityTag.split(" ").joinToString(" ", transform = m0_2.c),
                    true,
                    false
                )
            )
        }

        if (detail.quality.isNotEmpty()) {
            binding.tabLayout.addView(
                tabRow.row("Res", detail.quality.joinToString(", "), true, false)
            )
        }

        if (detail.description.isNotEmpty()) {
            binding.desc.text = detail.description
            binding.desc.visibility = View.VISIBLE
            binding.desc.post(b_2(this, 4))
        }

        if (detail.recommends.isNotEmpty()) {
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(context, 2)
                isNestedScrollingEnabled = false
                val itemClick = ItemClickHandler(this@ShowBoxViewMovies, 2)
                val movieAdapter = MovieAdapter(this@ShowBoxViewMovies, 2, 0, itemClick)
                // At most 12 recommendations are shown, in a two-column grid.
                movieAdapter.addItems(detail.recommends.take(12).toMutableList(), false)
                adapter = movieAdapter
            }
            binding.layoutMoreMovie.visibility = View.VISIBLE
        }

        if (detail.seasons.isNotEmpty() && detail.episodes.isNotEmpty()) {
            // The episodes that came with the detail are stored under the first season as listed,
            // before sorting. With seasons [3, 1, 2] they go under 3, the labels become Season 1
            // to Season 3, and selectedSeason becomes 1.
            episodesBySeason[detail.seasons[0]] = detail.episodes.sortedBy { it.episode }.toMutableList()

            detail.seasons.sortWith(naturalOrder())
            for (season in detail.seasons) {
                seasonLabels.add("Season $season")
            }

            selectedSeason = detail.seasons[0]
            // With one season the episodes already cached are shown directly. With more, the
            // selected season's episodes are fetched by loadEpisodes.
            if (detail.seasons.size == 1) {
                showSeasons()
            } else {
                if (detail.seasonEpisode.isNotEmpty()) {
                    // Runs of five spaces in the update text become line breaks.
                    binding.updateTo.text = detail.seasonEpisode.replace("     ", "\n")
                    binding.updateTo.visibility = View.VISIBLE
                    // Start on the season named in the latest "S<season> E<episode>" update
                    val match = Regex("S([0-9]+) E([0-9]+)").find(detail.seasonEpisode)
                    if (match != null) {
                        val groups = match.groupValues
                        // A match of this pattern always has three groups. "S2 E5" gives ["S2 E5",
                        // "2", "5"], so the series opens on season 2.
                        if (groups.isNotEmpty() && groups.size == 3) {
                            if (groups[1].toInt() != selectedSeason) {
                                selectedSeason = groups[1].toInt()
                            }
                        }
                    }
                }
                loadEpisodes()
            }

            // The season button is wired only when the title has seasons and episodes.
            binding.btnSeason.setOnClickListener(ClickHandler(this, 0))
        }

        history.imdbId = detail.imdbId
        binding.btnImdb.setOnClickListener(ClickHandler(this, 1))
        binding.btnWatch.setOnClickListener(ClickHandler(this, 2))

        binding.nestedScrollView.visibility = View.VISIBLE
        binding.toolbar.setOnClickListener(ClickHandler(this, 3))

        UiHelper(init).loadBanner(binding.pvtBanner)
    }

    /**
     * Clears the adapter before the request so that the previous season's episodes are not shown
     * while the new ones load.
     */
    fun loadEpisodes() {
        if (isLoading) return

        isLoading = true
        loading.show()

        episodeAdapter?.let {
            it.items.clear()
            it.notifyDataSetChanged()
        }

        val params = sbUtils.createRequest(false).apply {
            module = "TV_episode"
            display_all = "1"
            season = selectedSeason.toString()
            tid = movieId.toString()
        }

        val encodeCipher = sbUtils.encryptRequest(params, false)
        val helper = m1.h_2(sbUtils.config.apiUrl).apply {
            j = d0_2(a8.a_2.t(28))
            l = "application/x-www-form-urlencoded"
            c = encodeCipher
        }

        // Tag 0 marks this as the episode reply for selectedSeason.
        f_2.d(helper, helper).f(ResponseHandler(this, 0))
    }

    /**
     * Creates the adapter and episode list only once; later calls just refresh the shown season.
     */
    fun showSeasons() {
        if (episodeAdapter == null) {
            episodeAdapter = EpisodeAdapter(
                this,
                EpisodeClickHandler(this, 1)
            ).also {
                binding.recyclerViewEp.layoutManager = LinearLayoutManager(this)
                binding.recyclerViewEp.adapter = it
                binding.recyclerViewEp.isNestedScrollingEnabled = false
                binding.layoutEpisode.visibility = View.VISIBLE
            }
        }
        showSeasonEpisodes()
    }

    fun showSeasonEpisodes() {
        binding.btnSeason.text = "Season $selectedSeason"

        episodeAdapter?.let {
            it.items.clear()
            it.notifyDataSetChanged()
        }

        episodesBySeason[selectedSeason]?.let {
            // E.g. a 20-episode season shows the first 15 and passes true as the second argument
            // to addItems; exactly 15 passes false.
            val hasMore = it.size > 15
            episodeAdapter?.addItems(it.take(15).toMutableList(), hasMore)
        }
    }

    /**
     * Season 2, episode 5 gives "S2 E5". Season 0, episode 5 gives " E5" with a leading space, and
     * both zero give "".
     */
    fun episodeLabel(episode: Episode): String {
        var label = ""
        if (episode.season > 0) {
            label = "S${episode.season}"
        }
        if (episode.episode > 0) {
            label = "$label E${episode.episode}"
        }
        return label
    }

    fun loadEpisodeDetail(episodeItem: Episode) {
        // Ignored while another request is running, so repeated taps start only one source lookup.
        if (isLoading) return

        isLoading = true
        loading.show()

        // The result handler starts with three empty lists and gets the clicked episode and this
        // screen, so the result can be tied to that episode.
        EpisodeSourceLoader(sbUtils, movieId, EpisodeResultHandler(
            ArrayList(), ArrayList(), ArrayList(), this, episodeItem, 1
        )).load(episodeItem)
    }

    /**
     * Appends the episode's release year to movieTitle, or returns movieTitle unchanged when the
     * timestamp is 0 or less.
     */
    fun releaseYearLabel(episode: Episode): String {
        var label = movieTitle
        if (episode.releasedTimestamp > 0) {
            var timestamp = episode.releasedTimestamp
            // Timestamps of up to ten digits are in seconds
            if (timestamp.toString().length <= 10) {
                timestamp *= 1000
            }

            // The year comes from the device's default time zone, so a timestamp near New Year can
            // give a different year on different devices.
            label = "$label ${SimpleDateFormat("yyyy", Locale.US).format(Date(timestamp))}"
        }
        return label
    }

    fun openWatch(watch: Watch) {
        // The history entry is saved only when isvalid accepts it. Saving happens before the new
        // screen opens.
        if (history.isvalid()) {
            historyDB.insert(history)
        }

        val intent = Intent(this, WatchMovies::class.java).apply {
            // Watch is passed as a JSON string under "watch", so WatchMovies has to parse it back
            // with a matching model.
            putExtra("watch", (init.gson as Gson).toJson(watch))
        }

        startActivity(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.transit_from_right,
                R.anim.transit_to_left
            ).toBundle()
        )
    }
}
