/*
 * Shows a paged grid of titles for one category, chosen by the refId and sources intent extras.
 * onCreate checks its inputs in order (app holder ready, a stored "loklok" service, nonzero refId
 * and sources), and any failure after the first ends the screen with a toast. It then attaches the
 * banner, sets the toolbar title from sources, and wires a three-column grid, its adapter and a
 * scroll listener before making the first load. loadMovies builds the request from the stored
 * config and passes the parsed HomeContent to MergedCallback. The requested flag blocks a second
 * load while it stays set.
 */
package com.lanlevik.services.loklok.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import adapter.content.ContentAdapter
import androidx.appcompat.widget.SharedHelpers
import androidx.emoji2.text.ServiceSettings
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.MergedCallback
import app.action.ClickHandler2
import app.callbacks.DispatchCallback
import app.listeners.MenuActionListener
import app.listeners.RecyclerScrollListener
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.loklok.model.HomeContent
import com.lanlevik.services.loklok.model.LokConfig
import base.HostActivity
import d7.AppHolder
import progress.LoadingDialog
import network.GetRequestBuilder
import network.RequestExecutor
import app.ads.ActionDispatcher
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import http.JsonRequestBody

/**
 * More list
 */

class LokMovieMoreList : HostActivity() {
    companion object {
        /**
         * getIntExtra returns this when an extra is absent, so a missing extra and an explicit 0
         * are both treated as invalid.
         */
        const val NO_VALUE = 0
    }

    lateinit var appInit: AppHolder
    lateinit var binding: EpisodeListBinding

    lateinit var adapter: ContentAdapter

    lateinit var loadingIndicator: LoadingDialog

    /**
     * Set in onPause so onResume can tell a return from the background from the first resume after
     * onCreate.
     */
    var paused = false

    lateinit var lokUtils: ServiceSettings

    lateinit var movieServices: MovieServices

    /**
     * Set by loadMovies before a request is sent; while true, further loadMovies calls return
     * without doing anything.
     */
    @JvmField var requested = false
    @JvmField var failed = false
    /**
     * Passed to the URL format together with refId and starts at 0.
     */
    var page = 0
    var refId: Int = 0
    /**
     * Category code that picks the toolbar title: 1, 3 and 4 have titles, and any other value
     * gives an empty one.
     */
    var sources = 1

    var keyword = ""
    val backCallback = BackPressCallback(this, 18)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        appInit = AppHolder(this, application as App)
        // Returns without finish, so the screen stays open with no adapter, no settings and no
        // load started.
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

        // Read before sources, so a bad refId is reported first even when both extras are missing.
        refId = intent.getIntExtra("refId", NO_VALUE)
        if (refId == NO_VALUE) {
            Toast.makeText(this, "Invalid refId", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        sources = intent.getIntExtra("sources", NO_VALUE)
        if (sources == NO_VALUE) {
            Toast.makeText(this, "Invalid sources", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        lokUtils = ServiceSettings(this, movieServices.config)

        // ad banner
        val adManager = (appInit.app as App).adManager
        adManager.attachBanner(this, binding.adView)
        ActionDispatcher.register((appInit.app as App).adManager, this)

        loadingIndicator = LoadingDialog(binding.loading)

        // title
        binding.toolbar.title = when (sources) {
            1 -> getString(R.string.movies)
            3 -> getString(R.string.anime)
            4 -> getString(R.string.kdrama)
            else -> ""
        }
        binding.toolbar.setOnClickListener(ClickHandler2(this, 6))

        val layout = GridLayoutManager(this, 3)
        val callback = DispatchCallback(this, 1)

        // assign
        adapter = ContentAdapter(this, callback)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layout

        val scrollListener = RecyclerScrollListener(layout, this, 1)
        binding.recyclerView.addOnScrollListener(scrollListener)

        // The first page is requested at once, and the listener added above can ask for more pages
        // as the grid scrolls.
        loadMovies()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (appInit.app as App).adManager.dispatch(this, false, MenuActionListener(0, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // onCreate has already attached the banner, so it is attached again only after a real
        // pause.
        if (paused) {
            paused = false
            val adManager = (appInit.app as App).adManager
            adManager.attachBanner(this, binding.adView)
        }
    }

    fun loadMovies() {
        // Guards against overlapping requests, for example when scroll events arrive while a page
        // is still loading.
        if (requested) {
            return
        }
        loadingIndicator.show()
        requested = true
        // Cleared before each attempt so the flag reflects only the outcome of this request.
        failed = false
        val config = lokUtils.lokConfig as LokConfig
        // page is passed first and refId second, so the moreList pattern must take its
        // placeholders in that order.
        val url = String.format(config.host + config.moreList, page, refId)
        val request = GetRequestBuilder(url).apply {
            body = JsonRequestBody(SharedHelpers.clientConfig(25))
            useragent = (lokUtils.lokConfig as LokConfig).useragent

            addHeaders(lokUtils.headers())
            execute()
        }
        RequestExecutor(request).fetch(HomeContent::class.java, MergedCallback(this, 1))
    }
}
