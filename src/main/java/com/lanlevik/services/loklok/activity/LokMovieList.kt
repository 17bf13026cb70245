/*
 * Shows a three-column grid of loklok titles for one category: movies, TV shows or anime, chosen
 * by the pageType intent extra. onCreate sets up the toolbar, the banner ad, the adapter and the
 * scroll listener, then calls reload. reload clears the list and calls fetchPage. fetchPage posts
 * a JSON body to the explore endpoint, built from a stored template whose placeholders are filled
 * from search, cateStr and order. The _loading_more flag keeps a second request from starting
 * while one is running.
 */
package com.lanlevik.services.loklok.activity

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SharedHelpers
import androidx.emoji2.text.ServiceSettings
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.MergedCallback
import app.action.ActionDispatcher
import app.action.ClickHandler2 as ClickHandler
import adapter.content.ContentAdapter
import app.ads.ActionDispatcher as AdManager
import app.callbacks.DispatchCallback
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.config.KeyValue
import com.lanlevik.services.loklok.model.HomeContent
import com.lanlevik.services.loklok.model.LokConfig
import base.HostActivity as p_2
import databinding.EpisodeListBinding
import l1.h_2
import app.listeners.RecyclerScrollListener
import progress.LoadingDialog
import d7.AppHolder
import app.database2.ServicesDatabase
import w9.JsonRequestBody as e0_2

class LokMovieList : p_2() {
    lateinit var appHolder: AppHolder
    lateinit var loading: LoadingDialog
    lateinit var binding: EpisodeListBinding
    lateinit var lokUtils: ServiceSettings


    lateinit var services: MovieServices

    var _paused = false

    lateinit var adapter: ContentAdapter

    /**
     * Guards reload and fetchPage. While it is set, both return at once, so a second request
     * cannot start or empty the adapter mid-load.
     */
    var _loading_more = false

    /**
     * Cleared at the start of each fetchPage.
     */
    var _page_loaded = false


    /**
     * Read from the intent extra, defaulting to 1. The values 1, 2 and 3 select the Movies, TV
     * Shows and Anime title and request body.
     */
    var pageType = 1
    /**
     * Replaces the LASTSORT placeholder in the request body. reload resets it before fetching.
     */
    var search = ""

    /**
     * Its value replaces CATEGORYSTR in the request body, and its key starts the toolbar subtitle.
     */
    @JvmField var cateStr: KeyValue = KeyValue().apply {
        key = "All Genres"
        value = ""
    }
    /**
     * Replaces ORDERING in the body. "up" is shown as Recent Update, and any other value,
     * including this default, as Popular.
     */
    var order = "count"

    val activityCallback = BackPressCallback(this, 17)


    fun reload() {
        if (_loading_more) return
        search = ""
        // The list is cleared only after the loading guard passes, so an in-flight load keeps its
        // items.
        adapter.clearItems()
        fetchPage()
    }
    // construct new subtitle text
    fun updateSubtitle() {
        val ordering = (if (order == "up") "Recent Update" else "Popular")
        // With the defaults, the subtitle reads "All Genres - Popular".
        val subtitle = cateStr.key + " - " + ordering
        binding.toolbar.subtitle = subtitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, activityCallback)

        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val app = application as App
        appHolder = AppHolder(this, app)

        // If initialization fails, nothing else is set up, including the adapter and the first
        // load.
        if (!appHolder.initialize()) return

        val servicesDb = ServicesDatabase(this)
        val service = servicesDb.getService("loklok")
        if (service == null) {
            val message = getString(R.string.services_not_available)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        pageType = intent.getIntExtra("pageType", 1)

        services = service
        lokUtils = ServiceSettings(this, services.config)

        val adManager = (appHolder.app as App).getAdManager()
        adManager.loadBanner(this, binding.adView)
        AdManager.attach((appHolder.app as App).getAdManager(), this)

        loading = LoadingDialog(binding.loading)

        binding.toolbar.title = when (pageType) {
            1 -> "Movies"
            2 -> "TV Shows"
            3 -> "Anime"
            else -> ""
        }
        updateSubtitle()

        binding.toolbar.setOnClickListener(ClickHandler(this, 5))

        // A three-column grid. The scroll listener receives the same layout manager the recycler
        // uses.
        val layoutManager = GridLayoutManager(this, 3)
        val callback = DispatchCallback(this, 0)
        adapter = ContentAdapter(this, callback)
        binding.recycler.adapter = this.adapter
        binding.recycler.layoutManager = layoutManager
        binding.recycler.addOnScrollListener(RecyclerScrollListener(layoutManager, this, 0))

        // Called last, because reload needs adapter and loading, both of which are set above.
        reload()
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_option_sub_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val app = appHolder.app as App
        val adManager = app.getAdManager()
        // Each menu selection first goes through the ad manager's showAd, with an ActionDispatcher
        // built from the item and this activity. The method then returns the superclass result.
        adManager.showAd(this, false, ActionDispatcher(
            28, item, this
        ))

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (_paused) {
            _paused = false
            val app = appHolder.app as App
            val adManager = app.getAdManager()
            adManager.loadBanner(this, binding.adView)
        }
    }

    override fun onPause() {
        super.onPause()
        _paused = true
    }

    fun fetchPage() {
        if (_loading_more) return

        loading.show()
        _loading_more = true
        _page_loaded = false
        val config = lokUtils.lokConfig as LokConfig
        // The endpoint is config.host followed by config.explore.
        val accesstoken = config.host + config.explore

        val postData = when (pageType) {
            // Each stored body is URL-decoded, then its placeholders are replaced. For example,
            // ORDERING becomes "count" with the default order. Any other pageType gives an empty
            // body.
            1 -> Uri.decode(config.postMovies)
            2 -> Uri.decode(config.postTvSeries)
            3 -> Uri.decode(config.postAnime)
            else -> ""
        }

        val replacements = postData
            .replace("LASTSORT", search)
            .replace("CATEGORYSTR", cateStr.value)
            .replace("ORDERING", order)

        val builder = h_2(accesstoken)

        val data = SharedHelpers.clientConfig(25)
        builder.j = e0_2(data)
        builder.k = config.useragent
        builder.b(lokUtils.headers())

        builder.c = replacements

        // The body is sent with a JSON content type in UTF-8.
        builder.l = "application/json; charset=utf-8"
        val call = builder
        // The request is started with HomeContent as the response class and a MergedCallback on
        // this activity.
        SharedHelpers.request(call, call).d(HomeContent::class.java, MergedCallback(this, 0))
    }

    companion object {
        const val NONE = 0
    }
}
