/*
 * Lists movies or TV shows for one category, which arrives as a JSON "keyValue" extra, filtered by
 * the genre held in allGenre. onCreate must set obUtils, loading, keyValue and adapter before its
 * first loadItems call. loadItems builds a request from the onebox config and enqueues it with a
 * ResponseDispatcher. The public fields isLoading, canLoadMore, page and allGenre are state that
 * this class shares with the scroll listener, the click handlers and the response dispatcher it
 * creates. Menu items and toolbar clicks are passed to those handlers, and ads are attached again
 * after each pause.
 */
package com.lanlevik.services.onebox.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SharedHelpers as NetworkUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.config.KeyValue
import base.HostActivity
import d7.AppHolder
import progress.LoadingDialog
import app.listeners.RecyclerScrollListener
import l1.RequestBuilder
import app.movie.ui.MovieListAdapter
import app.action.ClickHandler2
import app.action.ResponseDispatcher
import app.ads.ActionDispatcher
import app.handlers.MovieCallback
import app.handlers.MovieLoadTask
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import app.onebox.listeners.MovieSelectHandler
import w9.JsonRequestBody
import app.onebox.OneBoxUtils

class OneBoxMovieList : HostActivity() {
    private lateinit var movieServices: MovieServices
    lateinit var init: AppHolder
    lateinit var binding: EpisodeListBinding
    lateinit var loading: LoadingDialog
    lateinit var adapter: MovieListAdapter
    @JvmField
    var isLoading = false
    @JvmField
    var canLoadMore = false
    @JvmField
    var allGenre = KeyValue().also {
        it.key = "-1"
        it.value = "All Genre"
    }
    /**
     * Read from the "pageType" extra, with 1 as the default. A value of 1 selects movies, and any
     * other value selects TV shows.
     */
    private var pageType = 1
    @JvmField
    var page = 1
    private lateinit var keyValue: KeyValue
    lateinit var obUtils: OneBoxUtils
    private var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // scrollListener is declared further down, but it is initialized at construction, so it is
        // not null when it is registered here.
        onBackPressedDispatcher.addCallback(
            this, scrollListener
        )
        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        val initializer = (this.application as App)
        this@OneBoxMovieList.init = AppHolder(this, initializer)
        if (!this@OneBoxMovieList.init.isReady()) return

        val services = ServicesDatabase(this).getService("onebox")
        val found = if (services != null) {
            movieServices = services
            true
        } else null
        if (found == null) {
            Toast.makeText(this, getString(R.string.services_not_available),
                Toast.LENGTH_LONG).show()
            finish()
            return
        }

        obUtils = OneBoxUtils(movieServices.config)
        loading = LoadingDialog(binding.loading)

        // parsed is null when the extra is missing or gson returns null. Both cases show a toast
        // and finish before keyValue, which is a lateinit, is read.
        val parsed = intent.getStringExtra("keyValue")?.let {
            val value = this@OneBoxMovieList.init.gson.fromJson(it, KeyValue::class.java)
            if (value != null) {
                keyValue = value
                true
            } else null
        }
        if (parsed == null) {
            Toast.makeText(this@OneBoxMovieList, "Cannot get movie data value", Toast.LENGTH_LONG)
                .show()
            finish()
            return
        }

        (this.init.app as App).getAdManager().attachAdView(this, binding.adView)
        ActionDispatcher.registerActivity(
            (
                    this@OneBoxMovieList.init.app as App
                    )
                .getAdManager(),
            this@OneBoxMovieList
        )

        pageType = intent.getIntExtra("pageType", 1)
        val pageTitle = if (pageType == 1) "Movies" else "TV Show"
        // For example, pageType 2 with keyValue.value "Drama" gives the title "TV Show Drama" and
        // the subtitle "All Genre".
        binding.toolbar.title = "$pageTitle ${keyValue.value}"
        binding.toolbar.subtitle = allGenre.value
        binding.toolbar.setOnClickListener(ClickHandler2(this, 16))

        val lm = GridLayoutManager(this, 2)
        adapter = MovieListAdapter(this, 2, 0, MovieSelectHandler(this, 0))
        binding.recyclerView.apply {
            this.adapter = this@OneBoxMovieList.adapter
            layoutManager = lm
        }
        // The listener gets the same two-column GridLayoutManager that the RecyclerView uses, so
        // both work from one layout.
        binding.recyclerView.addOnScrollListener(RecyclerScrollListener(lm, this, 9))
        // isLoading is still false on a fresh create, so the first page always loads here,
        // starting from page 1 with the adapter empty.
        if (!isLoading) {
            page = 1
            adapter.clearItems()
            loadItems()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_option_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).getAdManager().runAction(this@OneBoxMovieList, false, MovieCallback(5, item, this@OneBoxMovieList))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (!paused) return
        paused = false
        (init.app as App).getAdManager().attachAdView(this, binding.adView)
    }

    private val scrollListener = MovieLoadTask(this, 3)

    fun loadItems() {
        if (isLoading) return
        loading.show()
        isLoading = true
        // canLoadMore stays false while a request is in flight, which keeps further pages from
        // being asked for until the response is handled.
        canLoadMore = false
        val target = if (pageType == 1) "movie" else "tvshow"
        // keyValue.key must parse as an Int, or toInt throws NumberFormatException. The target is
        // "movie" for pageType 1 and "tvshow" for any other value, and page picks which result
        // page to fetch.
        val data = obUtils.buildUrl(this, obUtils.config.postMain, target, page, 0, keyValue.key.toInt(), allGenre.key, null, 0, 0, 0)
        val request = RequestBuilder(obUtils.config.api).apply {
            body = JsonRequestBody(NetworkUtils.clientConfig(25))
            userAgent = obUtils.config.ua
            // Extra headers are added only when the config has some. The user agent, content type
            // and URL data are always set.
            if (obUtils.config.header.isNotEmpty()) {
                addHeaders(obUtils.config.header)
            }
            contentType = obUtils.config.contentType
            this.data = data
        }
        // enqueue returns at once, and the ResponseDispatcher created with this activity receives
        // the result later.
        NetworkUtils.request(request, request).enqueue(ResponseDispatcher(this, 11))

    }

    companion object {
        const val defaultIndex = 0
    }

}
