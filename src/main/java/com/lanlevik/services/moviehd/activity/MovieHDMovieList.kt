/*
 * Shows a paged three-column grid of movies or TV shows for one category from the service stored
 * under "movieshd". onCreate builds the views by hand and loads the service and its
 * ServiceSettings. It closes the screen with a toast if either is missing or fails its check, or
 * if the intent has no parseable keyValue. It then wires the adapter, scroll listener and toolbar
 * and starts StartupTask with a StartupCallback. loadMovies posts the list template from the
 * MHDConfig in mhdUtils, filled with query, category key, genre value and page, and hands the
 * reply to ResponseDispatcher. Paging state lives in the plain @JvmField fields query, page,
 * genre, requesting and endReached.
 */
package com.lanlevik.services.moviehd.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebSettings
import android.widget.RelativeLayout
import android.widget.Toast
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
import com.lanlevik.androidstreaming.movies.model.config.KeyValue
import com.lanlevik.services.moviehd.model.MHDConfig
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson as j_2
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import http.JsonRequestBody
import app.action.ClickHandler2 as ClickHandler
import com.lanlevik.androidstreaming.movies.activity.ActivityCallbacks as ActivityEvents
import app.action.ResponseDispatcher
import network.RequestBuilder
import progress.LoadingDialog
import d7.AppHolder
import tasks.StartupTask

class MovieHDMovieList : HostActivity() {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: EpisodeListBinding
    lateinit var adapter: ContentAdapter
    lateinit var init: AppHolder
    lateinit var movieServices: MovieServices
    lateinit var mhdUtils: ServiceSettings
    lateinit var loading: LoadingDialog
    lateinit var keyValue: KeyValue
    @JvmField
    var query: String = ""
    @JvmField
    var page: Int = 1
    @JvmField
    var genre: KeyValue = KeyValue().apply {
        key = "All Genres"
        value = "0"
    }
    /**
     * Registered with ActivityEvents as the first step of onCreate, before any early return.
     */
    val observer = BackPressCallback(this, 28)
    @JvmField
    var endReached: Boolean = false
    @JvmField
    var requesting: Boolean = false
    /**
     * 1 picks the movie URL and the "Movies" title; any other value picks the TV show URL and "TV
     * Show".
     */
    var pageType = 1
    /**
     * Set in onPause, so onResume reloads the banner only after a real pause and not on the first
     * resume after onCreate.
     */
    var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityEvents.register(this, observer)
        val view = layoutInflater.inflate(R.layout.moviehd_movie_list, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout? ?: throw missingView(R.id.adView)
        // The app bar is only checked for presence; it is not passed to the binding.
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? ?: throw missingView(R.id.appbarLayout)
        val indicator = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator? ?: throw missingView(R.id.loading)
        val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView? ?: throw missingView(R.id.recyclerView)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: throw missingView(R.id.toolbar)
        binding = EpisodeListBinding(view as ConstraintLayout, adView, indicator, recyclerView, toolbar, 6)
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        init = AppHolder(this, application as App)
        // If AppHolder is not ready, onCreate stops here without finishing. movieServices,
        // mhdUtils, keyValue, loading and adapter then stay unset and must not be read.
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
        // Closes the screen when the service config does not pass the check in ServiceSettings, so loadMovies
        // never reads an unusable config.
        if (!mhdUtils.loaded){
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // keyValue arrives as JSON in the "keyValue" extra and is parsed with init.gson. A missing
        // extra or a null parse result closes the screen; later its value goes into the title and
        // its key into the request body.
        val value = intent.getStringExtra("keyValue")?.let { (init.gson as j_2).fromJson(it, KeyValue::class.java) as KeyValue? }
        if (value == null){
            Toast.makeText(this, "Cannot get movie data value", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        keyValue = value
        // Defaults to 1, the movie list, when the extra is absent.
        pageType = intent.getIntExtra("pageType", 1)
        init.app.adManager.loadBanner(this, binding.adView)
        AdManager.attach(init.app.adManager, this)
        loading = LoadingDialog(binding.loading)
        // With pageType 1 and a keyValue value of "2020", the toolbar title reads "Movies 2020".
        val title: String = if (pageType == 1) {
            "Movies"
        } else {
            "TV Show"
        }
        binding.toolbar.also {
            it.title = "$title ${keyValue.value}"
            it.subtitle = genre.key
            it.setOnClickListener(ClickHandler(this, 12))
        }
        // The scroll listener gets the same GridLayoutManager, so it sees the same three-column
        // layout as the RecyclerView.
        val manager = GridLayoutManager(this, 3)
        adapter = ContentAdapter(this, ItemClickHandler(this, 0))
        binding.recyclerView.also {
            it.adapter = this.adapter
            it.layoutManager = manager
        }
        binding.recyclerView.addOnScrollListener(RecyclerScrollListener(manager, this, 7))
        // loadMovies is not called here; onCreate ends by showing the spinner and running
        // StartupTask.
        loading.show()
        StartupTask.run(init, StartupCallback(this, 0))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_option_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The click is routed through adManager.show with a MenuActionListener that wraps the
        // item, and the superclass result is returned right away.
        init.app.adManager.show(this, false, MenuActionListener(24, item, this))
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

    // Requests the current page of the movie or TV show list for the selected genre.
    fun loadMovies(){
        // Both guards return before loading.show, so a skipped call leaves the spinner and the
        // flags unchanged.
        if (query.isEmpty()) {
            return
        }
        if (requesting) {
            return
        }
        loading.show()
        requesting = true
        endReached = false
        // The target URL follows pageType: urlMovie for 1, urlTvShow for anything else.
        val req = RequestBuilder(if (pageType == 1) {
                (mhdUtils.movieHdConfig as MHDConfig).urlMovie
            } else {
                (mhdUtils.movieHdConfig as MHDConfig).urlTvShow
            }).also {
            it.config = JsonRequestBody(SharedHelpers.clientConfig(25))
            // Falls back to a fixed mobile user-agent string if WebSettings returns null or
            // throws.
            it.userAgent = try {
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
            // The list template gets query, two zeros, the category key, no search text, the genre
            // value as an Int, the page and a page size of 30. For page 2 of "All Genres", the
            // genre argument is 0 and the page is 2.
            it.body = mhdUtils.fillTemplate((mhdUtils.movieHdConfig as MHDConfig).postList, query, 0, 0, keyValue.key, null, genre.value.toInt(), page, 30)
        }
        // The reply is handed to ResponseDispatcher with this activity; nothing in this method
        // clears requesting again.
        SharedHelpers.request(req, req).f(ResponseDispatcher(this, 8))
    }
}
