/*
 * Searches the "movieshd" service and shows the results in a paged three-column grid. onCreate
 * sets up views, service, settings, ads and the adapter the same way the list screen does, reads
 * an optional query from the intent and runs StartupTask. onCreateOptionsMenu attaches a
 * SearchView with a QueryTextListener and fills it with that query. loadResults posts the
 * MHDConfig search template to the movie URL, filled from keyword, the escaped query and page, and
 * passes the reply to ResponseDispatcher. refreshSearch resets paging and the adapter before
 * reloading, and keyword, query, page, requesting and endReached hold the state these calls share.
 */
package com.lanlevik.services.moviehd.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebSettings
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.ServiceSettings
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.MenuActionListener
import app.listeners.RecyclerScrollListener
import adapter.content.ContentAdapter
import app.ads.ActionDispatcher as AdManager
import base.HostActivity
import app.handlers.TargetHolder as ItemClickHandler
import app.handlers.MovieHDActionHandler as StartupCallback
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.moviehd.model.MHDConfig
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import http.JsonRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.action.ClickHandler2 as ClickHandler
import com.lanlevik.androidstreaming.movies.activity.ActivityCallbacks as ActivityEvents
import app.action.ResponseDispatcher
import network.RequestBuilder
import progress.LoadingDialog
import search.QueryTextListener
import d7.AppHolder
import tasks.StartupTask

class MovieHDSearchMovie : HostActivity() {

    companion object{
        const val DEFAULT_FLAG = 0

        // Restarts the search from the first page unless a request is running.
        @JvmStatic
        fun refreshSearch(game: MovieHDSearchMovie){
            if (!game.requesting){
                game.page = 1
                game.adapter.clearItems()
                game.loadResults()
            }
        }
    }
    lateinit var binding: EpisodeListBinding
    lateinit var adapter: ContentAdapter
    lateinit var init: AppHolder
    lateinit var movieServices: MovieServices
    lateinit var mhdUtils: ServiceSettings
    @JvmField
    var keyword = ""
    lateinit var loading: LoadingDialog
    lateinit var searchView: SearchView
    @JvmField
    var query: String? = null
    @JvmField
    var page: Int = 1
    /**
     * Registered with ActivityEvents as the first step of onCreate, before any early return.
     */
    val observer = BackPressCallback(this, 29)
    @JvmField
    var endReached: Boolean = false
    @JvmField
    var requesting: Boolean = false
    /**
     * Set in onPause, so onResume reloads the banner only after a real pause.
     */
    var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityEvents.register(this, observer)
        val view = layoutInflater.inflate(R.layout.moviehd_search_movie, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout? ?: throw missingView(R.id.adView)
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? ?: throw missingView(R.id.appbarLayout)
        val indicator = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator? ?: throw missingView(R.id.loading)
        val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView? ?: throw missingView(R.id.recyclerView)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: throw missingView(R.id.toolbar)
        binding = EpisodeListBinding(view as ConstraintLayout, adView, indicator, recyclerView, toolbar, 7)
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The toolbar title is hidden on this screen.
            setDisplayShowTitleEnabled(false)
        }
        init = AppHolder(this, application as App)
        // If AppHolder is not ready, onCreate stops here without finishing, and the lateinit
        // fields set below stay unset.
        if (!init.isReady()){
            return
        }
        val dd = ServicesDatabase(this).findService("movieshd")
        if (dd == null){
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        movieServices = dd
        mhdUtils = ServiceSettings(movieServices.config)
        // Closes the screen when the service config does not pass the check in ServiceSettings.
        if (!mhdUtils.loaded){
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        init.app.adManager.loadBanner(this, binding.adView)
        AdManager.attach(init.app.adManager, this)
        loading = LoadingDialog(binding.loading)
        // Read before the menu is created, so the coroutine in onCreateOptionsMenu can find it.
        query = intent.getStringExtra("query")
        binding.toolbar.setOnClickListener(ClickHandler(this, 13))
        val manager = GridLayoutManager(this, 3)
        adapter = ContentAdapter(this, ItemClickHandler(this, 1))
        binding.recyclerView.also {
            it.adapter = this.adapter
            it.layoutManager = manager
        }
        binding.recyclerView.addOnScrollListener(RecyclerScrollListener(manager, this, 8))
        // loadResults is not called here; onCreate ends by showing the spinner and running
        // StartupTask.
        loading.show()
        StartupTask.run(init, StartupCallback(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        // searchView is assigned only here, so reading it before the options menu exists throws
        // UninitializedPropertyAccessException.
        searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.setIconifiedByDefault(true)
        searchView.clearFocus()
        searchView.queryHint = getString(R.string.search_movie_hint)
        searchView.setOnQueryTextListener(QueryTextListener(this, 3))
        // Dispatchers.Main queues the block instead of running it inline, so the text is set after
        // menu creation finishes. Passing false to setQuery fills the box without submitting it.
        CoroutineScope(Dispatchers.Main).launch {
            // Puts the query passed with the intent into the search view.
            val initialQuery = query
            if (!initialQuery.isNullOrEmpty()) {
                searchView.setQuery(initialQuery, false)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The click is routed through adManager.show with a MenuActionListener that wraps the
        // item, and the superclass result is returned right away.
        init.app.adManager.show(this, false, MenuActionListener(27, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused){
            paused = false
            init.app.adManager.loadBanner(this, binding.adView)
        }
    }

    // Requests the current page of search results.
    fun loadResults(){
        // Both guards return before loading.show, so a skipped call leaves the spinner and the
        // flags unchanged.
        if (keyword.isEmpty()) {
            return
        }
        if (requesting) {
            return
        }
        loading.show()
        requesting = true
        endReached = false
        // Search always posts to urlMovie; there is no TV show branch here.
        val req = RequestBuilder((mhdUtils.movieHdConfig as MHDConfig).urlMovie).also {
            it.config = JsonRequestBody(SharedHelpers.clientConfig(25))
            it.userAgent = try {
                // Falls back to a fixed mobile user-agent string if WebSettings returns null or
                // throws.
                WebSettings.getDefaultUserAgent(this) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
            } catch (e: java.lang.Exception) {
                "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
            }
            val hds = (mhdUtils.movieHdConfig as MHDConfig)
            // Headers from the config are added only when there are any.
            if (hds.headers.isNotEmpty()){
                it.headers(hds.headers)
            }
            it.contentType = (mhdUtils.movieHdConfig as MHDConfig).contentType
            // The search template gets keyword, two zeros, no category key, the query with each '
            // turned into \', genre -1, the page and a page size of 30. A query of It's becomes
            // It\'s, and a null query passes null.
            it.body = mhdUtils.fillTemplate((mhdUtils.movieHdConfig as MHDConfig).postSearch, keyword, 0, 0, null, query?.replace("'", "\\'"), -1, page, 30)
        }
        // The reply is handed to ResponseDispatcher with this activity; nothing in this method
        // clears requesting again.
        SharedHelpers.request(req, req).f(ResponseDispatcher(this, 9))
    }
}
