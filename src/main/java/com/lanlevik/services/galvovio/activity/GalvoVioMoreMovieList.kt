/*
 * Lists the movies of one feed, identified by id, title and type, from the "galvovio" service.
 * onCreate makes the same service and client checks as the episode screen, then requires all three
 * feed extras and requests a token through DispatchCallback kind 1. loadFeed builds the feed URL
 * from the client config, sends a JSON-body request with a bearer token, and routes the TBMain
 * result to MergedCallback kind 5. loadingInProgress guards loadFeed against overlapping calls,
 * and token must be assigned before loadFeed runs.
 */
package com.lanlevik.services.galvovio.activity

import app.adapter.MoviesAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.MergedCallback
import base.HostActivity
import databinding.EpisodeListBinding
import app.callbacks.DispatchCallback
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.galvovio.model.TBMain
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.database2.ServicesDatabase
import app.handlers.MovieLoadTask
import app.handlers.MovieCallback as NavState
import http.JsonRequestBody
import network.HttpRequest
import network.RequestBuilder
import app.galvovio.GalvoVioClient
import progress.LoadingDialog
import d7.AppHolder

class GalvoVioMoreMovieList: HostActivity() {

    lateinit var binding: EpisodeListBinding

    /**
     * Reset to false at the start of every loadFeed call.
     */
    @JvmField var hasMore = false
    var paused = false
    /**
     * Chooses the "true" or "false" text that replaces the LOADMORE placeholder in the feed URL.
     */
    var loadMore = false

    lateinit var init: AppHolder
    lateinit var movieServices: MovieServices
    lateinit var tbUtils: GalvoVioClient
    lateinit var token: String

    var feedId = 0
    var feedTitle: String = ""
    var feedType: String = ""
    val movies = ArrayList<Any?>()
    lateinit var loading: LoadingDialog
    lateinit var adapter: MoviesAdapter


    /**
     * Registered as a back-press callback tied to this activity's lifecycle; the 8 is passed
     * through unchanged.
     */
    val lifecycleObserver = MovieLoadTask(this, 8)
    /**
     * While true, loadFeed returns at once, so a second call cannot start a parallel request.
     */
    @JvmField var loadingInProgress = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, lifecycleObserver)

        // Look up the layout's views; a missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.galvovio_more_movie_list, null, false)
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
        binding = EpisodeListBinding(root, adView, loadingView, recyclerView, toolbar, 12)
        setContentView(root)
        setToolbar(binding.toolbar)
        supportBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        init = AppHolder(this, application as App)
        if (!init.verify()) return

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

        feedId = intent.getIntExtra("feedId", 0)
        intent.getStringExtra("feedTitle")?.let {
            feedTitle = it
        }
        intent.getStringExtra("feedType")?.let {
            feedType = it
        }
        // All three extras are required; for example, feedId 12 with an empty feedType still shows
        // the toast and closes the screen.
        if (feedId == 0 || feedTitle.isEmpty() || feedType.isEmpty()) {
            Toast.makeText(this, "id not found, please back pressed and try again", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        loading = LoadingDialog(binding.loading).also { it.show() }
        // The result is routed to DispatchCallback kind 1, unlike kind 0 on the episode screen.
        tbUtils.fetchToken(DispatchCallback(this,1))
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).getAdManager().showAd(this, false, NavState(17, item, this))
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

    fun loadFeed() {
        // The check and set are not synchronized, so the guard assumes loadFeed is called only on
        // the main thread.
        if (loadingInProgress) return
        loadingInProgress = true
        hasMore = false
        loading.show()
        // Arguments fill feedUrl's format specifiers in this order: feedId, pkgName, feedType,
        // deviceId, version, channelCode. Too few specifiers silently drop trailing values; too
        // many throw MissingFormatArgumentException. The literal LOADMORE is then replaced, so
        // with loadMore false a "…&more=LOADMORE" part becomes "…&more=false".
        val url = String.format(
            tbUtils.config.feedUrl, feedId,
            tbUtils.config.pkgName,
            feedType, tbUtils.deviceId(),
            tbUtils.config.version,
            tbUtils.config.channelCode
        ).replace("LOADMORE", if (loadMore) "true" else "false")
        val request = RequestBuilder(url).apply {
            body = JsonRequestBody(SharedHelpers.clientConfig(25))
            try {
                // System.getProperty can return null or throw SecurityException; both cases fall
                // back to the fixed agent string.
                userAgent = System.getProperty("http.agent")
                    ?: "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
            } catch (e: Exception) {
                userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
            }

            // Reading token before it is assigned throws UninitializedPropertyAccessException.
            addHeader("Authorization", "Bearer $token")
            prepare()
        }
        // The response is parsed into TBMain and delivered to MergedCallback kind 5.
        HttpRequest(request).fetch(TBMain::class.java, MergedCallback(this, 5))
    }
}
