/*
 * Shows movie search results for the "onebox" service in a three-column grid, fetching them with
 * an HTTP request built from that service's stored config. onCreate sets up the layout, toolbar,
 * ads and grid, but returns early if the holder is not ready or the service is missing. In that
 * case obUtils, loading and adapter stay uninitialised. The options menu callback wires the search
 * view and starts loading page one when the launching intent carried a "query" extra.
 * loadSearchResults uses searchInProgress so a second call returns while one request is pending.
 * page, query and the flags are JVM fields, and each listener built here is handed this activity.
 */
package com.lanlevik.services.onebox.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager

import app.movie.ui.MovieListAdapter as MovieAdapter
import app.ads.ActionDispatcher as AdManager

import base.HostActivity
import com.lanlevik.androidstreaming.movies.activity.ActivityCallbacks

import app.handlers.MovieLoadTask as ActivityCallback
import app.handlers.MovieCallback

import client.HttpClient

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices

import databinding.EpisodeListBinding

import app.action.ClickHandler2 as ClickHandler
import app.action.ResponseDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.onebox.OneBoxUtils

import progress.LoadingDialog as LoadingIndicator

import request.RequestBuilder

import app.listeners.RecyclerScrollListener

import search.QueryTextListener

import app.onebox.listeners.MovieSelectHandler

import d7.AppHolder

import app.database2.ServicesDatabase

class OneBoxSearchMovie : HostActivity() {
    lateinit var obUtils: OneBoxUtils
    lateinit var binding: EpisodeListBinding
    lateinit var init: AppHolder
    lateinit var adapter: MovieAdapter
    lateinit var loading: LoadingIndicator
    /**
     * Set in onPause so onResume reloads the banner only after a real pause, not on the first
     * resume after onCreate.
     */
    var paused = false
    lateinit var movieServices: MovieServices
    @JvmField
    var searchInProgress = false
    @JvmField
    var hasMorePages = false
    @JvmField
    var page = 1
    @JvmField
    var searchView: SearchView? = null
    @JvmField
    var query: String? = null
    val backCallback = ActivityCallback(this, 4)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCallbacks.register(this, backCallback)
        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        init = AppHolder(this, application as App)
        // Setup stops here when the holder is not ready, so every lateinit field assigned below
        // stays unset.
        if (!init.isReady()) return

        // With no stored "onebox" service, a toast is shown and the activity finishes; the return
        // keeps the rest of onCreate from running against a missing config.
        movieServices = ServicesDatabase(this).getService("onebox")
            ?: run {
                Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
                finish()
                return
            }

        obUtils = OneBoxUtils(movieServices.config)
        loading = LoadingIndicator(binding.progressCircular)

        (init.app as App).adManager.loadBanner(this, binding.adView)
        AdManager.prepare((init.app as App).adManager, this)

        query = intent.getStringExtra("query")

        binding.toolbar.setOnClickListener(ClickHandler(this, 17))

        // Inside run, this is the three-column layout manager, which the scroll listener receives
        // together with the activity and the number 10.
        GridLayoutManager(this, 3).run {
            adapter = MovieAdapter(
                this@OneBoxSearchMovie,
                2,
                0,
                MovieSelectHandler(this@OneBoxSearchMovie, 1)
            )
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = this
            binding.recyclerView.addOnScrollListener(
                RecyclerScrollListener(
                    this,
                    this@OneBoxSearchMovie,
                    10
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView?.run {
            setIconifiedByDefault(true)
            clearFocus()
            queryHint = getString(R.string.search_movie_hint)
            setOnQueryTextListener(QueryTextListener(this@OneBoxSearchMovie, 4))
        }
        // The coroutine is dispatched to the main thread, so its block runs after this method
        // returns; page and hasMorePages are reset first so an intent query always starts from
        // page one.
        CoroutineScope(Dispatchers.Main).launch {
            query?.let {
                page = 1
                hasMorePages = false
                loadSearchResults()
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.showAd(this, false, MovieCallback(8, item, this))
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
            (init.app as App).adManager.loadBanner(this, binding.adView)
        }
    }

    fun loadSearchResults() {
        // A null or empty query, or a request already in flight, leaves page, flags and the
        // loading indicator untouched.
        if (query.isNullOrEmpty()) return
        if (searchInProgress) return

        loading.show()
        // The flag is raised before the request so that calls made while this one is pending
        // return at the check above.
        searchInProgress = true
        hasMorePages = false

        // Single quotes in the query are backslash-escaped, so Ocean's becomes Ocean\'s; the built
        // string is sent as the request body, not as a URL.
        val url = obUtils.buildSearchUrl(
            this,
            obUtils.config.postSearch,
            null,
            page,
            0,
            0,
            null,
            query?.replace("'", "\\'")!!,
            0,
            0,
            0
        )

        // The request targets config.api. A header is added only when config.header is non-empty,
        // and the response goes to a ResponseDispatcher created with this activity and 12.
        RequestBuilder(obUtils.config.api).run {
            client = HttpClient(androidx.appcompat.widget.SharedHelpers.clientConfig(25))
            userAgent = obUtils.config.ua
            if (obUtils.config.header.isNotEmpty())
                header(obUtils.config.header)
            contentType = obUtils.config.contentType
            body = url
            androidx.appcompat.widget.SharedHelpers.request(this, this).execute(ResponseDispatcher(this@OneBoxSearchMovie, 12))
        }
    }
}
