/*
 * Shows one season's episodes for a title from the "galvovio" service and opens playback for a
 * chosen episode. onCreate binds the views and checks that the service and its client are
 * available. It then reads the id, tagId, title, season, history and episodes extras, parsing the
 * last three from JSON. Only after every required check passes does it show the spinner and
 * request a token through DispatchCallback kind 0. startWatch is the exit path: it stores the
 * history entry if valid and hands the Watch, as JSON, to WatchMovies.
 */
package com.lanlevik.services.galvovio.activity

import app.adapter.EpisodeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.HostActivity
import databinding.EpisodeListBinding
import app.callbacks.DispatchCallback
import com.lanlevik.services.galvovio.model.TBTv
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.lanlevik.services.galvovio.model.TBSeason
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson as j_2
import app.database2.HistoryDb
import app.database2.ServicesDatabase
import app.handlers.MovieLoadTask
import app.handlers.MovieCallback as NavState
import v6.TransitionOptions
import app.galvovio.GalvoVioClient
import progress.LoadingDialog
import d7.AppHolder

class GalvoVioMoreEpisodes: HostActivity() {

    lateinit var binding: EpisodeListBinding

    /**
     * Set in onPause so that onResume reloads the banner only after a real pause, not on the first
     * resume after onCreate.
     */
    var paused = false
    @JvmField var loadMore = false
    // Cleared when the season's episode list arrives (DispatchCallback kind 0).
    var isLoading = false

    lateinit var init: AppHolder
    lateinit var movieServices: MovieServices
    lateinit var tbUtils: GalvoVioClient
    lateinit var token: String
    lateinit var historyDB: HistoryDb

    /**
     * Zero means the "tagId" extra was missing, because getIntExtra returns 0 for an absent key,
     * and onCreate then closes the screen.
     */
    @JvmField var tagId = 0
    @JvmField var movieId: String = ""
    var title: String = ""
    var season = TBSeason()
    /**
     * Starts empty and is replaced only when the "episodes" extra parses; a missing or malformed
     * extra leaves it empty without closing the screen.
     */
    var episodes: List<Any?> = ArrayList()
    var history: History? = null
    lateinit var loading: LoadingDialog
    lateinit var adapter: EpisodeAdapter
    @JvmField val cache = mutableMapOf<String, Watch>()


    /**
     * Registered as a back-press callback in onCreate; the 7 is passed through unchanged.
     */
    val loadTask = MovieLoadTask(this, 7)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as lifecycle owner ties the callback to this activity's lifecycle,
        // so it stops receiving back presses once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, loadTask)

        // Look up the layout's views; a missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.galvovio_more_episodes, null, false)
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout?
            ?: throw missingView(view, R.id.adView)
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout?
            ?: throw missingView(view, R.id.appbarLayout)
        val loadingView = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator?
            ?: throw missingView(view, R.id.loading)
        val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            ?: throw missingView(view, R.id.recyclerView)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
            ?: throw missingView(view, R.id.toolbar)
        val root = view as ConstraintLayout
        // The app bar is only checked for presence; it is not kept in the binding.
        binding = EpisodeListBinding(root, adView, loadingView, recyclerView, toolbar, 11)
        setContentView(root)
        setToolbar(binding.toolbar)
        supportBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        init = AppHolder(this, application as App)
        // A failed verify returns without finish, so the screen stays open with its layout but
        // never requests a token.
        if (!init.verify()) return

        // Each failed check below shows a toast, calls finish and returns, so later steps never
        // read a lateinit field that was left unset.
        movieServices = ServicesDatabase(this).findService("galvovio") ?: run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        tbUtils = GalvoVioClient(this, movieServices.getConfig())
        if (!tbUtils.ready) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        movieId = intent.getStringExtra("id") ?: run {
            Toast.makeText(this, "Movies id not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        tagId = intent.getIntExtra("tagId", 0)
        if (tagId == 0) {
            Toast.makeText(this, "TagId not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        title = intent.getStringExtra("title") ?: run {
            Toast.makeText(this, "Movies title not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // Parse errors are swallowed, which leaves season at its default value; the ssId check
        // below then closes the screen when ssId is empty.
        intent.getStringExtra("season")?.let {
            try {
                ((init.gson as j_2).fromJson(it, TBSeason::class.java) as TBSeason?)?.apply {
                    season = this
                }
            } catch (e: Exception) { }
        }
        if (season.getSsId().isEmpty()) {
            Toast.makeText(this, "Movies season not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        intent.getStringExtra("history")?.let {
            try {
                ((init.gson as j_2).fromJson(it, History::class.java) as History?)?.apply {
                    history = this
                }
            } catch (e: Exception) { }
        }
        // History is required here, unlike episodes, because startWatch saves it before playback.
        if (history == null) {
            Toast.makeText(this, "History not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        intent.getStringExtra("episodes")?.let {
            try {
                // A TypeToken is needed because the List element type is erased at runtime; it
                // gives Gson TBTv as the element class.
                val type = object : com.google.gson.reflect.TypeToken<List<TBTv>>() {}.type
                @Suppress("UNCHECKED_CAST")
                ((init.gson as j_2).fromJson<List<Any?>>(it, type) as List<Any?>?)?.apply {
                    episodes = this
                }
            } catch (e: Exception) { }
        }

        // The spinner is shown before the asynchronous token request starts.
        loading = LoadingDialog(binding.loading).also { it.show() }

        // The token request is the last step and is reached only when every required extra passed;
        // its result goes to DispatchCallback kind 0.
        tbUtils.fetchToken(DispatchCallback(this, 0))
    }

    /**
     * getResourceName gives the full "package:id/name" form, so the crash message names the view
     * that is missing from the layout.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).getAdManager().showAd(this, false, NavState(15, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            (init.app as App).getAdManager().loadBanner(this, binding.adView)
        }
    }

    /**
     * The history row is saved only when isvalid() passes; playback starts either way.
     */
    fun startWatch(watch: Watch) {
        history?.apply {
            if (isvalid()) {
                historyDB.save(this)
            }
        }
        val intent = Intent(this, WatchMovies::class.java)
        intent.putExtra("watch", (init.gson as j_2).toJson(watch))
        // The custom enter and exit animations are passed as an options bundle on startActivity.
        startActivity(intent, TransitionOptions.customAnimation(
            this, R.anim.transit_from_right, R.anim.transit_to_left
        ).toBundle())
    }
}
