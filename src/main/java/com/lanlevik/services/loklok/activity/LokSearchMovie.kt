/*
 * A title search screen that builds its view binding by hand and only starts a request once a
 * query is set. onCreate inflates the search layout and looks up five child views in a fixed
 * order. If any is missing it throws, naming the first absent id, and otherwise it does the same
 * service, settings, banner and grid setup as the list screen, with no initial load. The options
 * menu installs an expanded SearchView with its own query listener. searchMovies fills a stored
 * POST template with the query and lastSort, sends it to the configured search endpoint, and
 * passes the parsed HomeContent to MergedCallback. query, lastSort and requested are public fields
 * that code outside this class may set.
 */
package com.lanlevik.services.loklok.activity

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.ServiceSettings
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.MergedCallback
import app.action.ClickHandler2
import app.callbacks.DispatchCallback
import app.listeners.MenuActionListener
import app.listeners.RecyclerScrollListener
import adapter.content.ContentAdapter
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.loklok.model.HomeContent
import com.lanlevik.services.loklok.model.LokConfig
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import base.HostActivity
import d7.AppHolder
import progress.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.PostRequestBuilder
import app.ads.ActionDispatcher
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import http.JsonRequestBody

/**
 * Pencarian film
 */

class LokSearchMovie : HostActivity() {
    companion object {
        const val NO_VALUE = 0
    }

    lateinit var appInit: AppHolder
    lateinit var binding: EpisodeListBinding

    lateinit var adapter: ContentAdapter

    lateinit var loadingIndicator: LoadingDialog

    var paused = false

    lateinit var lokUtils: ServiceSettings

    lateinit var movieServices: MovieServices

    @JvmField var requested = false
    @JvmField var failed = false

    /**
     * Filled in onCreateOptionsMenu, so it stays null until the options menu has been created.
     */
    @JvmField var searchView: SearchView? = null

    /**
     * searchMovies returns early while this is null or empty.
     */
    @JvmField var query: String? = null
    /**
     * Substituted verbatim for the LASTSORT token; it starts empty, so the first request carries
     * an empty string there.
     */
    @JvmField var lastSort = ""
    val backCallback = BackPressCallback(this, 19)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
        val view = layoutInflater.inflate(R.layout.lok_search_movie, null, false)
        // id of the view that is looked up next, reported when it is missing
        var missingId = R.id.adView
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout?
        if (adView != null) {
            missingId = R.id.appbarLayout
            // The app bar is only checked for presence and is not passed into the binding.
            if (ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? != null) {
                missingId = R.id.loading
                val loading = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator?
                if (loading != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.toolbar
                        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
                        if (toolbar != null) {
                            val root = view as ConstraintLayout
                            binding = EpisodeListBinding(root, adView, loading, recyclerView, toolbar, 2)
                            setContentView(root)
                            setSupportActionBar(binding.toolbar)
                            supportActionBar?.apply {
                                setDisplayHomeAsUpEnabled(true)
                                setDisplayShowHomeEnabled(true)
                                // The toolbar title is hidden here, so the search field is the
                                // only content next to the up button.
                                setDisplayShowTitleEnabled(false)
                            }

                            appInit = AppHolder(this, application as App)
                            // Returns without finish, so the screen stays open with no adapter or
                            // service loaded, and searchMovies must not be reached in that state.
                            if (!appInit.isReady()) {
                                return
                            }

                            ServicesDatabase(this).getServices("loklok")?.let {
                                movieServices = it
                            } ?: run {
                                Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
                                finish()
                                return
                            }

                            lokUtils = ServiceSettings(this, movieServices.config)

                            // ad banner
                            val adManager = (appInit.app as App).adManager
                            adManager.attachBanner(this, binding.adView)
                            ActionDispatcher.register((appInit.app as App).adManager, this)

                            loadingIndicator = LoadingDialog(binding.loading)
                            binding.toolbar.setOnClickListener(ClickHandler2(this, 7))

                            val layout = GridLayoutManager(this, 3)
                            val callback = DispatchCallback(this, 2)

                            // assign
                            adapter = ContentAdapter(this, callback)
                            binding.recyclerView.adapter = adapter
                            binding.recyclerView.layoutManager = layout

                            val scrollListener = RecyclerScrollListener(layout, this, 2)
                            binding.recyclerView.addOnScrollListener(scrollListener)
                            // This return is the only exit when all five views are found, so
                            // reaching the throw below means one lookup returned null.
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val searchItem = menu.findItem(R.id.search)
        searchView = (searchItem.actionView as SearchView).apply {
            setIconifiedByDefault(true)
            clearFocus()
            queryHint = getString(R.string.search_movie_hint)
            val queryTextListener = search.QueryTextListener(this@LokSearchMovie, 1)
            setOnQueryTextListener(queryTextListener)
        }
        // Dispatchers.Main dispatches the block instead of running it inline, so the search field
        // is expanded after this method has returned and the menu is in place.
        CoroutineScope(Dispatchers.Main).launch {
            searchView?.onActionViewExpanded()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (appInit.app as App).adManager.dispatch(this, false, MenuActionListener(3, item, this))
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
            val adManager = (appInit.app as App).adManager
            adManager.attachBanner(this, binding.adView)
        }
    }

    fun searchMovies() {
        if (query.isNullOrEmpty()) {
            return
        }
        // Checked after the query, so an empty query never sets requested or shows the loading
        // indicator.
        if (requested) {
            return
        }
        loadingIndicator.show()
        requested = true
        // Cleared before each attempt so the flag reflects only this search.
        failed = false
        val config = lokUtils.lokConfig as LokConfig
        // The stored template is percent-decoded first (for example %22 becomes a double quote),
        // and then QUERY is replaced by the query with each single quote prefixed by a backslash,
        // so it's becomes it\'s.
        val rawData = Uri.decode(config.postSearch).replace("QUERY", query?.replace("'", "\\'")!!)
        // Applied after the query substitution, so the text LASTSORT typed inside a query would be
        // replaced as well.
        val finalData = rawData.replace("LASTSORT", lastSort)
        val url = config.host + config.search
        val request = PostRequestBuilder(url).apply {
            body = JsonRequestBody(SharedHelpers.clientConfig(25))
            useragent = (lokUtils.lokConfig as LokConfig).useragent

            postData = finalData
            // The JSON content type is set explicitly because postData is passed as a plain
            // string.
            contentType = "application/json; charset=utf-8"

            addHeaders(lokUtils.headers())
        }
        // Uses the same HomeContent model as the list screen, with MergedCallback created here
        // with 2 instead of 1.
        SharedHelpers.request(request, request).fetch(HomeContent::class.java, MergedCallback(this, 2))
    }
}
