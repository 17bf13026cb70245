/*
 * Runs a search and lists the results, taking the text from the "query" extra or from the toolbar
 * search view. onCreate checks that the "galvovio" service and its client are available, shows the
 * loading indicator and asks for a token through a DispatchCallback. onCreateOptionsMenu installs
 * the search view with a query listener and then starts a SearchRestoreCoroutine on the main
 * dispatcher. requestSearchPage fills the configured search URL, swaps in the loadMore flag and
 * the encoded query, and posts an empty text/plain body with a bearer token, parsing the answer as
 * TBSearch. token and adapter are lateinit and never assigned in this class, and isLoading blocks
 * overlapping searches.
 */
package com.lanlevik.services.galvovio.activity

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.MergedCallback
import app.callbacks.DispatchCallback
import app.callbacks.SearchRestoreCoroutine
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.galvovio.model.TBSearch
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import tasks.CoroutineLauncher
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import app.handlers.MovieCallback as MenuItemAction
import app.handlers.MovieLoadTask
import http.JsonRequestBody
import kotlinx.coroutines.Dispatchers
import app.adapter.MoviesAdapter
import progress.LoadingDialog
import request.RequestBuilder
import d7.AppHolder
import base.HostActivity
import app.galvovio.GalvoVioClient

/**
 * Activity that runs a GalvoVio search for the "query" extra or the text entered in the search
 * view.
 */
class GalvoVioSearchMovies: HostActivity() {
    lateinit var binding: EpisodeListBinding
    lateinit var loading: LoadingDialog
    lateinit var adapter: MoviesAdapter
    lateinit var token: String
    lateinit var tbUtils: GalvoVioClient
    lateinit var movieServices: MovieServices

    /**
     * Cleared before every search request.
     */
    @JvmField var hasMoreResults = false
    /**
     * Set when a search starts and not cleared in this class; while it is true no new search goes
     * out.
     */
    @JvmField var isLoading = false
    /**
     * Replaces the LOADMORE marker as "true" or "false".
     */
    @JvmField var loadMore = false

    var wasPaused = false
    @JvmField var query: String? = null
    /**
     * Assigned only in onCreateOptionsMenu, so reading it earlier throws.
     */
    lateinit var searchView: SearchView

    lateinit var init: AppHolder
    @JvmField val loadedItems = arrayListOf<Any>()

    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    val pageListener = MovieLoadTask(this, 10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, pageListener)
        val view = layoutInflater.inflate(R.layout.galvovio_search_movies, null, false)
        // Reports the first view of the layout that could not be found
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each missing view raises a NullPointerException naming its resource; the app bar is only
        // checked for presence.
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout? ?: throw missingView(R.id.adView)
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? ?: throw missingView(R.id.appbarLayout)
        val indicator = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator? ?: throw missingView(R.id.loading)
        val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView? ?: throw missingView(R.id.recyclerView)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: throw missingView(R.id.toolbar)
        binding = EpisodeListBinding(view as ConstraintLayout, adView, indicator, recyclerView, toolbar, 14)
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        init = AppHolder(this, application as App)
        // Returns without finishing, leaving the other lateinit fields unset.
        if (!init.prepareSVC()) { return }
        val services = ServicesDatabase(this).getService("galvovio")
        // run ends in return, so this block runs only for a null service, which makes the !! below
        // safe from failing.
        services == null && run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        movieServices = services!!

        tbUtils = GalvoVioClient(this, movieServices.config)
        !tbUtils.ready && run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // May stay null; the search then waits until the search view supplies a query.
        query = intent.getStringExtra("query")
        loading = LoadingDialog(binding.loading)
        loading.show()
        // Sent last, after the query and the loading indicator are ready.
        tbUtils.fetchToken(DispatchCallback(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        // The menu must hold a search item whose action view is a SearchView, or this cast throws.
        searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.run {
            setIconifiedByDefault(true)
            clearFocus()
            queryHint = getString(R.string.search_movie_hint)
            setOnQueryTextListener(search.QueryTextListener(this@GalvoVioSearchMovies, 5))
        }
        // Launched after searchView is assigned and set up, in a new main-dispatcher scope each
        // time the menu is built.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Main), SearchRestoreCoroutine(this, null))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).getAdManager().showInterstitial(this, false, MenuItemAction(22, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if(wasPaused) {
            wasPaused = false
            (init.app as App).getAdManager().loadBanner(this, binding.adView)
        }
    }

    fun requestSearchPage() {
        // isLoading is checked before query, so a blocked call leaves no state changed.
        if (isLoading) { return }
        // Nothing to search for until the intent or the search view supplies a query.
        if (query == null) { return }
        isLoading = true
        hasMoreResults = false
        loading.show()
        val url = tbUtils.config.searchUrl.format(tbUtils.config.pkgName,
                tbUtils.uid, tbUtils.config.version)
        // Uri.encode percent-encodes the text, so "star wars" becomes "star%20wars".
        val queryEnc = Uri.encode(query)
        // LOADMORE is replaced before QUERY, so a query that itself contains the word LOADMORE is
        // not altered.
        val loadMoreUrl = url.replace("LOADMORE", loadMore.toString())
        val requestUrl = loadMoreUrl.replace("QUERY", queryEnc)
        RequestBuilder(requestUrl).run {
            client = JsonRequestBody(SharedHelpers.clientConfig(25))
            // Falls back to a fixed agent when the system one is unavailable
            userAgent = try {
                System.getProperty("http.agent")
                    ?: "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
            } catch (e: Exception) {
                "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
            }
            addHeader("Authorization", "Bearer $token")
            // The request carries an empty plain-text body along with the bearer token.
            body = ""
            contentType = "text/plain"
            // Inside run, both arguments are this RequestBuilder, which fetchAsObject is then
            // called on.
            SharedHelpers.request(this, this)
        }.fetchAsObject(TBSearch::class.java, MergedCallback(this, 7))
    }

}
