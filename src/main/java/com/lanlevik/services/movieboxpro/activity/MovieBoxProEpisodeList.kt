/*
 * Shows the episodes of one show, as a list read from the launching intent, and can build
 * title-with-year and season/episode labels for an episode. onCreate checks its inputs in order:
 * the app holder, the "showbox" service record, that record's config, then the "id",
 * "titleNoYear", "listEp" and "history" extras; after the app-holder check, any failed step shows
 * a toast, finishes and returns. Only once every check passes does it set up the toolbar, banner
 * ads, loading dialog and RecyclerView adapter and hand it the parsed episodes. The paused flag
 * set in onPause makes onResume re-attach the banner only when coming back from a pause.
 */
package com.lanlevik.services.movieboxpro.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.LinearLayoutManager

import app.action.ClickHandler2
import app.callbacks.DispatchCallback
import app.listeners.MenuActionListener
import app.movie.ui.EpisodeAdapter
import app.moviebox.callbacks.EpisodeListType

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.movieboxpro.model.Episode

import base.HostActivity

import d7.AppHolder

import progress.LoadingDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import mbp.MbpUtils

import app.ads.ActionDispatcher

import app.database2.HistoryDb
import app.database2.ServicesDatabase

import databinding.EpisodeListBinding

class MovieBoxProEpisodeList : HostActivity() {

    lateinit var binding: EpisodeListBinding
    lateinit var adapter: EpisodeAdapter

    /**
     * Set in onPause and cleared in onResume, so the first onResume after onCreate does not attach
     * the banner a second time.
     */
    var paused = false

    lateinit var initHelper: AppHolder

    lateinit var loadingController: LoadingDialog

    lateinit var movieServices: MovieServices
    lateinit var configHelper: MbpUtils

    /**
     * Stays null until the "listEp" extra parses; onCreate finishes the activity when this is null
     * or empty, so code after that check can rely on a non-empty list.
     */
    var episodes: List<Episode>? = null
    @JvmField
    val episodeCache = LinkedHashMap<Int, Any?>()

    @JvmField
    var hasLoaded = false
    @JvmField
    var movieId = 0
    /**
     * Required "titleNoYear" extra, used as the base text of buildTitleWithYear.
     */
    var titleNoYear = ""
    @JvmField
    var posterUrl = ""

    private var title = ""
    private var subtitle = ""

    @JvmField
    var history: History? = null
    lateinit var historyStore: HistoryDb

    /**
     * Returns titleNoYear unchanged when the release timestamp is zero or negative; otherwise it
     * appends a space and the four-digit year.
     */
    fun buildTitleWithYear(epData: Episode): String {
        var withYear = titleNoYear
        if (epData.releasedTimestamp > 0L) {
            // Timestamps of up to 10 digits are in seconds
            val time = epData.releasedTimestamp.toString().let { if (it.length <= 10) epData.releasedTimestamp * 1000 else epData.releasedTimestamp }
            // SimpleDateFormat formats in the default time zone, so a release near the turn of a
            // year can show a different year on devices in different zones.
            val year = SimpleDateFormat("yyyy", Locale.US).format(Date(time))
            withYear = "$withYear $year"
        }
        return withYear
    }

    /**
     * Registered first in onCreate, so it is already attached when a later check returns early.
     */
    val onDone = BackPressCallback(this, 21)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onDone)
        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.setSupportActionBar(binding.toolbar)
        val supportActionBar = this.getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
        initHelper = AppHolder(this, application as App)
        // Unlike the checks below, this return does not call finish; it only skips the rest of
        // setup.
        if (!initHelper.verify()) return

        // The service record is looked up under the key "showbox"; when none is stored, the
        // activity closes with the "not available" message.
        val serviceData =
            ServicesDatabase(this@MovieBoxProEpisodeList).getService("showbox")
        if (serviceData == null) {
            Toast.makeText(
                this@MovieBoxProEpisodeList,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        movieServices = serviceData
        configHelper = MbpUtils(
            this,
            movieServices.config
        )
        // A record whose config MbpUtils does not accept is handled the same way as a missing
        // record.
        if (!configHelper.valid) {
            Toast.makeText(
                this@MovieBoxProEpisodeList,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // getIntExtra falls back to 0 when "id" is absent, so 0 counts as a missing id.
        movieId = intent.getIntExtra("id", 0)
        if (movieId == 0) {
            Toast.makeText(
                this@MovieBoxProEpisodeList,
                "Cannot get id movies",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        val titleExtra = intent.getStringExtra("titleNoYear")
        // Only a missing extra is rejected here; an empty string passes and becomes the title
        // base.
        if (titleExtra == null ) {
            Toast.makeText(
                this@MovieBoxProEpisodeList,
                "TV Show titleNoYear not found",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        titleNoYear = titleExtra

        // A parse exception is swallowed, which leaves episodes null, so the check below reports
        // it as "Cannot parse episode list".
        intent.getStringExtra("listEp")?.let {
            try {
                episodes = initHelper.gson.fromJson(
                    it,
                    EpisodeListType().type
                )
            } catch (e: java.lang.Exception) {
            }
        }
        posterUrl = intent.getStringExtra("poster") ?: ""
        // An empty JSON list is rejected the same way as a parse failure.
        if (episodes.isNullOrEmpty()) {
            Toast.makeText(
                this@MovieBoxProEpisodeList,
                "Cannot parse episode list",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        intent.getStringExtra("history")?.let {
            try {
                val hist = initHelper.gson.fromJson(
                    it,
                    History::class.java
                )
                // Gson gives null for the JSON text "null", so history is only set from a real
                // object; the check below then closes the activity.
                if (hist != null) history = hist
            } catch (e: java.lang.Exception) {
            }
        }

        if (history == null) {
            Toast.makeText(
                this@MovieBoxProEpisodeList,
                "History not found",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        title = intent.getStringExtra("title") ?: ""
        subtitle = intent.getStringExtra("subtitle") ?: ""

        // The toolbar shows the app's MovieBoxPro string when no "title" extra was given; an empty
        // "subtitle" leaves the toolbar subtitle untouched.
        val titleShow =
            if (title.isEmpty()) getString(R.string.movieboxpro) else title

        binding.toolbar.title = titleShow
        if (subtitle.isNotEmpty()) binding.toolbar.subtitle = subtitle
        historyStore = HistoryDb(this@MovieBoxProEpisodeList)

        val app = initHelper.app as App
        app.adManager.attachBanner(this@MovieBoxProEpisodeList, binding.adView)
        ActionDispatcher.initAds(app.adManager, this@MovieBoxProEpisodeList)

        loadingController  = LoadingDialog(binding.loading)

        adapter = EpisodeAdapter(this@MovieBoxProEpisodeList, DispatchCallback(this@MovieBoxProEpisodeList, 0))

        val layoutManager = LinearLayoutManager(this@MovieBoxProEpisodeList, LinearLayoutManager.VERTICAL, false)
        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            this.adapter = this@MovieBoxProEpisodeList.adapter
        }

        // The non-null assertion holds because onCreate has already returned whenever episodes was
        // null or empty.
        adapter.addEpisodes(episodes!!, false)

        binding.toolbar.setOnClickListener(ClickHandler2(this@MovieBoxProEpisodeList, 8))
    }

    /**
     * Examples: season 2, episode 5 gives "S2 E5"; season 0, episode 3 gives " E3" with a leading
     * space; season 0, episode 0 gives "".
     */
    fun buildSeasonEpisodeLabel(epData: Episode): String {
        var label = ""
        if (epData.season > 0) {
            label = "S${epData.season}"
        }
        if (epData.episode > 0) {
            label += " E${epData.episode}"
        }
        return label
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each menu selection goes through the ad manager's dispatch with a MenuActionListener, and
     * the method still returns the superclass result instead of consuming the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (initHelper.app as App).adManager.dispatch(
            this@MovieBoxProEpisodeList, false,
            MenuActionListener(
            7,
            item,
            this@MovieBoxProEpisodeList,
        )
        )
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the banner that onCreate first attached, only after a real pause.
        if (paused) {
            paused = false
            val app = initHelper.app as App
            app.adManager.attachBanner(this@MovieBoxProEpisodeList, binding.adView)
        }
    }
}
