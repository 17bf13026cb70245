/*
 * Shows one TV show's episodes, built entirely from extras passed in the launching intent.
 * onCreate binds the layout by hand, then runs a chain of checks: app holder verification, a
 * "showbox" service record, valid ShowBox settings, a non-zero "id", a "titleNoYear" extra, a
 * non-empty JSON episode list and a parsable "history". It stops at the first check that fails,
 * and for every check except verification it shows a toast and finishes. Only after all checks
 * pass does it load the banner and interstitial ads and hand the episodes to an EpisodeAdapter.
 * The paused flag lets onResume reload the banner only after a real pause.
 */
package com.lanlevik.services.showbox.activity

import app.ads.ActionDispatcher as AdManager

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.showbox.model.Episode
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import base.HostActivity as BaseActivity

import app.database2.ServicesDatabase as MoviesDb
import database.StorageHelper

import databinding.ToolbarListBinding

import episodelist.EpisodeAdapter

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import listeners.ActionClickListener

import progress.LoadingDialog as LoadingIndicator

import mainpage.MenuItemAction

import navigation.BackCallback

import selection.EpisodeSelectCallback

import d7.AppHolder as AppInit

import utils.ShowBoxUtils

class ShowBoxEpisodeList : BaseActivity() {

    lateinit var init: AppInit
    lateinit var sbUtils: ShowBoxUtils
    lateinit var movieServices: MovieServices
    var episodes: List<Episode>? = null
    var episodeMap: LinkedHashMap<Any, Any> = LinkedHashMap()
    var unusedFlag = false
    var movieId = 0
    var history: History? = null
    lateinit var helper: StorageHelper
    var paused = false
    lateinit var binding: ToolbarListBinding
    lateinit var adapter: EpisodeAdapter
    lateinit var loadingHelper: LoadingIndicator
    var titleNoYear: String = ""

    var poster: String = ""
    var toolbarTitle: String = ""
    var toolbarSubtitle: String = ""
    val backCallback = BackCallback(this, 1)

    /**
     * Appends the release year to titleNoYear, so it is only meaningful after onCreate has set
     * that field. For example, 1609459200 has 10 digits, so it is read as seconds and becomes
     * 1609459200000 ms, which formats as "2021". A timestamp of zero or below returns the bare
     * title.
     */
    fun buildTitleWithYear(episode: Episode): String {
        var result = titleNoYear
        if (episode.releasedTimestamp > 0) {
            val ts = episode.releasedTimestamp
            // Timestamps of up to 10 digits are in seconds
            val millis = if (ts.toString().length <= 10) ts * 1000 else ts
            // SimpleDateFormat uses the device's default time zone, so a release moment near New
            // Year can format as different years on different devices.
            val fmt = SimpleDateFormat("yyyy", Locale.US)
            result += " " + fmt.format(Date(millis))
        }
        return result
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Inflated with no parent; the root becomes the content view once binding succeeds.
        val view = layoutInflater.inflate(R.layout.showbox_episode_list, null, false)
        // Bind the layout's views, failing on the first one that is missing
        run {
            // missingId is advanced just before each lookup, so when a null breaks the nested
            // chain, the throw below names exactly that view.
            var missingId = R.id.adView
            val adView = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.adView) as RelativeLayout?
            if (adView != null) {
                missingId = R.id.appbarLayout
                if ((com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.appbarLayout) as AppBarLayout?) != null) {
                    missingId = R.id.loading
                    val loading = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.loading) as CircularProgressIndicator?
                    if (loading != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.toolbar
                            val toolbar = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                binding = ToolbarListBinding(
                                    view as ConstraintLayout,
                                    adView,
                                    loading,
                                    recyclerView,
                                    toolbar,
                                    8
                                )
                                // Leaves only the run lambda, skipping the throw; onCreate
                                // continues with setContentView.
                                return@run
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup returned null; binding is still unassigned at this
            // point, so continuing is impossible.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar);

        supportActionBar?.let { it ->
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }

        // Must be assigned before init.app or init.gson is used, and the menu and resume handlers
        // use both.
        init = AppInit(this, application as App)
        // Returns without finishing or a toast; the fields assigned later in onCreate stay unset.
        if (!init.verify()) {
            return
        }
        // The let lambda returns Unit, which is non-null, so the elvis branch runs only when
        // findService returns null.
        MoviesDb(this).findService("showbox")?.let { movieServices = it } ?: run {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        sbUtils = ShowBoxUtils(this, movieServices.config)
        if (!sbUtils.valid) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        // The default of 0 doubles as "extra missing".
        movieId = intent.getIntExtra("id", 0)

        if (movieId == 0) {
            Toast.makeText(this, "Cannot get id movies", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // This return is non-local: because run is inline, it leaves onCreate, not just the
        // lambda.
        titleNoYear = intent.getStringExtra("titleNoYear") ?: run {
            Toast.makeText(this, "TV Show titleNoYear not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // Parse errors are swallowed and leave episodes null; the emptiness check below rejects
        // that case as well as an empty list.
        intent.getStringExtra("listEp")?.let { json ->
            try {
                // The anonymous TypeToken subclass keeps the generic List<Episode> type that
                // erasure would otherwise lose.
                val type: Type = object : TypeToken<List<Episode>>() {}.type
                episodes = (init.gson as Gson).fromJson<List<Episode>>(json, type)
            } catch (e: Exception) {}
        }
        intent.getStringExtra("poster")?.let { poster = it }

        if (episodes.isNullOrEmpty()) {
            Toast.makeText(this, "Cannot parse episode list", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // A missing extra, a failed parse or a null result all leave history null, which the check
        // below rejects.
        val his = intent.getStringExtra("history")

        his?.let {
            try {
                val reply = init.gson as Gson
                val response = reply.b(History::class.java, it) as History?

                if (response != null)
                    history = response
            } catch (e: Exception) {
            }
        }

        if (history == null) {
            Toast.makeText(this, "History not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }


        intent.getStringExtra("title")?.let {
            toolbarTitle = it
        }

        intent.getStringExtra("subtitle")?.let {
            toolbarSubtitle = it
        }

        // An empty or missing "title" falls back to the showbox string; the subtitle is set only
        // when non-empty, so the toolbar keeps its default otherwise.
        binding.toolbar.title = toolbarTitle.ifEmpty { getString(R.string.showbox) }
        if (toolbarSubtitle.isNotEmpty()) {
            binding.toolbar.subtitle = toolbarSubtitle
        }


        helper = StorageHelper(this)

        (init.app as App).adManager().loadBanner(this, binding.adView)



        AdManager.loadInterstitial((init.app as App).adManager(), this)
        loadingHelper = LoadingIndicator(binding.loading)

        adapter = EpisodeAdapter(this, EpisodeSelectCallback(this, 0))
        // Orientation 1 is LinearLayoutManager.VERTICAL, with no reversed layout.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, 1, false)
        binding.recyclerView.adapter = adapter
        // episodes is non-null and non-empty here, because the check above finishes the activity
        // otherwise.
        adapter.setItems(episodes!!, false)


        binding.toolbar.setOnClickListener(ActionClickListener(this, 15))


    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item is routed through showInterstitial with a MenuItemAction; this method still
     * returns the superclass result straight away.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager().showInterstitial(this, false, MenuItemAction(0, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * onResume also runs right after onCreate, which has already loaded the banner; the flag
     * limits reloading to resumes that follow an onPause.
     */
    override fun onResume() {
        super.onResume()
        if (!paused) return
        paused = false
        (init.app as App).adManager().loadBanner(this, binding.adView)
    }

    /**
     * Builds a short label, for example season 2, episode 5 gives "S2 E5". Season 0 with episode 3
     * gives " E3", with a leading space, and both zero gives "".
     */
    fun buildEpisodeLabel(episode: Episode): String {
        var result = ""
        if (episode.season > 0) {
            result = "S" + episode.season
        }
        if (episode.episode > 0) {
            result += " E" + episode.episode
        }
        return result
    }
}
