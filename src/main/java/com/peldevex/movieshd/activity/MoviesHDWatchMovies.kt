/*
 * Shows one movie's chapters in a vertical list. onCreate builds the view binding, sets up ads,
 * helpers and loaders, then reads a server config and a JSON detail passed in the intent. The
 * parsed MoviesHDDetail goes through showDetail, which fills the toolbar title and the shared
 * DataStream and hands the chapters to ChapterAdapter. Tapping a chapter stores it in
 * currentChapter unless isBusy is set, and resetSelection clears that choice along with the two
 * index fields. Back presses and menu picks both wait for the interstitial's close callback before
 * acting, so initializer must be set in onCreate first.
 */
package com.peldevex.movieshd.activity

import android.content.Context
import android.widget.Toast
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.k0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.App
import com.lanlevik.androidstreaming.movies.modal.main.DataStream
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.androidstreaming.movies.utility.CloseCallback
import com.lanlevik.androidstreaming.movies.utility.MenuActions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.plugin.drive.modal.DriveConfig
import com.peldevex.movieshd.modal.MoviesHDChapter
import com.peldevex.movieshd.modal.MoviesHDConfig
import com.peldevex.movieshd.modal.MoviesHDDetail
import adapter.AdapterCallback
import adapter.ChapterAdapter
import decoration.ItemSpacingDecoration
import database.PluginDB
import progress.LoadingDialog as ProgressController
import storage.LocalStore
import loader.MovieLoader
import loader.StreamLoader
import base.BackClickListener
import base.HostActivity as BaseActivity
import helper.ActivityHelper
import bindings.ActivityBinding
import d7.AppHolder as ActivityComponents
import serverconfig.ServerConfigDatabase

class MoviesHDWatchMovies : BaseActivity() {
    /**
     * Holds the app, context and Gson used throughout; it is set in onCreate before the ad setup,
     * loaders and adapter that read it.
     */
    lateinit var initializer: ActivityComponents
    lateinit var binding: ActivityBinding
    lateinit var pluginDB: PluginDB
    lateinit var streamLoader: StreamLoader
    lateinit var progressController: ProgressController
    lateinit var chapterAdapter: ChapterAdapter
    lateinit var movieLoader: MovieLoader
    /**
     * Chapter last tapped in the list; null until a tap, and null again after resetSelection.
     */
    var currentChapter: MoviesHDChapter? = null
    /**
     * While true, chapter taps are ignored and currentChapter keeps its previous value; it starts
     * false.
     */
    var isBusy = false
    lateinit var activityHelper: ActivityHelper
    /**
     * Server settings parsed in onCreate; stays null if the stored config is missing or fails to
     * parse, and in that case the activity finishes.
     */
    var config: MoviesHDConfig? = null
    /**
     * Set only by showDetail; as a lateinit, reading it before then throws.
     */
    lateinit var titleWithYear: String
    var dataStream = DataStream()
    /**
     * Stays 0 until showDetail copies the movie's id.
     */
    var movieId: Int = DEFAULT_VALUE
    var posterUrl: String? = null
    var cache: MutableMap<Any, Any> = mutableMapOf()
    /**
     * -1 marks that no chapter or episode is chosen; resetSelection restores both to -1.
     */
    var selectedChapterIndex = -1
    var selectedEpisode = -1

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Copies the parsed movie into the toolbar, the DataStream and the chapter list. For example,
     * title " Dune " with year 2021 gives the toolbar "Dune (2021)", and year 0 gives just "Dune".
     * DataStream gets the untrimmed title. Poster and year overwrite DataStream only when the
     * poster is non-empty and the year is positive, so earlier values stay otherwise.
     */
    fun showDetail(movie: MoviesHDDetail) {
        movieId = movie.id
        titleWithYear = movie.title.trim()
        if (movie.year > 0) titleWithYear += " (${movie.year})"
        binding.toolbar.title = titleWithYear

        if (movie.poster.length > 0) {
            posterUrl = movie.poster
            dataStream.poster = movie.poster
        }
        dataStream.title = movie.title
        if (movie.year > 0) dataStream.year = movie.year

        // Gson may leave chapters null despite the declared type
        if (movie.chapterNum > 0 && !movie.chapters.isNullOrEmpty()) {
            chapterAdapter.submitChapters(movie.chapters)

        } else {
            // Reached when chapterNum is 0 or less, or the list is null or empty; for example,
            // chapterNum 3 with no chapters still ends here. The activity stays open with an empty
            // list.
            val message = getString(R.string.movies_stream_unavailable)
            AppUtils.showToast(this, message, Toast.LENGTH_LONG)
        }
    }

    /**
     * Clears the chosen chapter and sets both indices back to the -1 "none" marker.
     */
    fun resetSelection() {
        currentChapter = null
        selectedChapterIndex = -1
        selectedEpisode = -1
    }

    /**
     * Finishes only from the interstitial's onClose, so the screen stays until the ad flow calls
     * back; the back transition runs right after finish.
     */
    override fun onBackPressed() {
        (initializer.app as App).showInterstitial(this, false, object : CloseCallback {
            override fun onClose() {
                finish()
                AppUtils.applyBackTransition(this@MoviesHDWatchMovies)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //============================Start setup binding components============================
        binding = layoutInflater.inflate(R.layout.movieshd_watch_movies, null, false).run {
            // Looks up a child view by id and throws with the resource name if it is absent, so a
            // layout missing any of these five views fails here rather than later.
            fun <T : View> find(id: Int): T =
                (k0_2.k(this, id) as T?)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            val adView: RelativeLayout = find(R.id.adView)
            val appbarLayout: AppBarLayout = find(R.id.appbarLayout)
            val progressCircular: CircularProgressIndicator = find(R.id.progress_circular)
            val recyclerView: RecyclerView = find(R.id.recyclerView)
            // This toolbar id comes from a different R class than the ids of the other four views.
            val toolbar: MaterialToolbar = find(com.ironsource.adapters.facebook.R.id.toolbar)
            // The inflated root must be a ConstraintLayout for this cast to succeed.
            ActivityBinding(
                this as ConstraintLayout,
                adView,
                appbarLayout,
                progressCircular,
                recyclerView,
                toolbar,
                3
            )
        }
        // setContentView and setSupportActionBar both need the binding built above, so this order
        // must hold.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            m(true)
            n(true)
        }
        //============================End setup binding components============================

        //============================Start setup app, utils============================
        initializer = ActivityComponents(this, application as App)
        (initializer.app as App).setupBanner(this, binding.adView)
        (initializer.app as App).setupInterstitial(this)
        activityHelper = ActivityHelper(this)
        pluginDB = PluginDB(this)

        //============================End setup app, utils============================
        //============================Start setup local storage============================
        val localStore = LocalStore(initializer.context as Context)
        val localCache = mutableMapOf<Any, Any>()
        mutableListOf<Any>()
        mutableListOf<Any>()
        // This Gson instance parses the drive config, the server config and the intent's detail
        // below.
        val gson = initializer.gson as Gson

        //preload data gdrive
        val driveConfig = pluginDB.getValue("gdrive", "config")?.let { gson.fromJson(it, DriveConfig::class.java) }
        //============================End setup local storage, gdrive============================

        //============================Start setup loaders============================
        streamLoader = StreamLoader(initializer, pluginDB)
        // Both loaders take initializer and pluginDB, so those two must already be created.
        movieLoader = MovieLoader(initializer, pluginDB)
        progressController = ProgressController(binding.progressCircular)
        // A tap only records the chapter; while isBusy is true the tap is dropped.
        chapterAdapter = ChapterAdapter(initializer, object : AdapterCallback {
            override fun onClickItemMovie(chapter: MoviesHDChapter) {
                if (!isBusy) {
                    currentChapter = chapter
                }
            }
        })
        //============================End setup loaders============================

        //============================Start show movie detail============================
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                this,
                1
            )
        )
        binding.recyclerView.adapter = chapterAdapter

        //eval config server db
        try {
            // Any exception from reading or parsing the stored config is swallowed, which leaves
            // config null.
            ServerConfigDatabase(this).getConfig("movieshd", "movieshd")?.let {
                gson.fromJson(it, MoviesHDConfig::class.java)
            }?.apply {
                config = this
            }
        } catch (_: Exception) {
        }
        // A missing or unreadable config shows an error toast and finishes the activity.
        if (config == null) {
            AppUtils.showToast(this, getString(R.string.movieshd_config_error), Toast.LENGTH_LONG)
            finish()
        }
        // Set when the intent has no moviesHDDetail extra, when Gson returns null, or when parsing
        // throws.
        var isErrorParse = false
        binding.toolbar.setOnClickListener(BackClickListener(this))
        intent.getStringExtra("moviesHDDetail")?.let {
            try {
                // Exceptions thrown inside showDetail are caught separately and do not count as a
                // parse error.
                gson.fromJson(it, MoviesHDDetail::class.java)?.let { b ->
                    try {
                        showDetail(b)
                    } catch (_: Exception) {
                    }
                } ?: run {
                    isErrorParse = true
                }
            } catch (_: Exception) {
                isErrorParse = true
            }
        } ?: run {
            isErrorParse = true
        }
        // Shows a toast and ends the activity when the detail could not be read.
        if (isErrorParse) {
            AppUtils.showToast(this, "Cannot parsing movies data", Toast.LENGTH_LONG)
            finish()
        }
        //============================Stop show movie detail============================
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Uses the shared home search menu; picks from it are handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each menu pick first shows the interstitial, and MenuActions runs only on close, with the
     * "movieshd" key. The method returns the superclass result at once, before the ad closes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (initializer.app as App).showInterstitial(this, false, object : CloseCallback {
            override fun onClose() {
                MenuActions.handleMenuItem(this@MoviesHDWatchMovies, item.itemId, "movieshd")
            }
        })
        return super.onOptionsItemSelected(item)
    }
}
