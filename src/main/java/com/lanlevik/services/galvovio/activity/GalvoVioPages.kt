/*
 * Shows the titles of one page, described by JSON in the "page" intent extra, after checking that
 * the "galvovio" service exists and its client reports ready. onCreate binds the layout, parses
 * the page, shows the loading indicator and asks the client for a token through a
 * DispatchCallback. requestPage builds the page URL from the page id, the current sort order and
 * genre values and the loadMore flag, and fetches a TBMain with the token as a bearer header.
 * token, currentGenre, currentSortOrder and adapter are lateinit and never assigned in this class,
 * so requestPage and resetList need them set first. isLoading keeps requests from overlapping, and
 * resetList empties every collected list before asking again.
 */
package com.lanlevik.services.galvovio.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.MergedCallback
import app.callbacks.DispatchCallback
import app.callbacks.GenreSortListener
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.config.KeyValue
import com.lanlevik.services.galvovio.model.TBMain
import com.lanlevik.services.galvovio.model.TBPage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson as j_2
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import app.handlers.MovieCallback as MenuItemAction
import app.handlers.MovieLoadTask
import http.JsonRequestBody
import app.adapter.MoviesAdapter
import progress.LoadingDialog
import request.ApiRequest
import request.GetRequestBuilder
import d7.AppHolder
import base.GenreDialog
import base.HostActivity
import app.galvovio.GalvoVioClient

/**
 * Activity that lists the titles of one GalvoVio page, filtered by genre and sort order and fetched
 * after an auth token is obtained.
 */
class GalvoVioPages: HostActivity() {
    lateinit var binding: EpisodeListBinding
    lateinit var loading: LoadingDialog
    lateinit var adapter: MoviesAdapter
    lateinit var token: String
    lateinit var tbUtils: GalvoVioClient
    lateinit var currentGenre: KeyValue
    lateinit var currentSortOrder: KeyValue
    lateinit var movieServices: MovieServices
    /**
     * Cleared at the start of every request.
     */
    @JvmField var hasMoreResults = false
    /**
     * Set by requestPage and not cleared in this class; while it is true, requestPage returns
     * without sending anything.
     */
    @JvmField var isLoading = false
    /**
     * Its string form, "true" or "false", replaces the LOADMORE marker in the page URL; resetList
     * puts it back to false.
     */
    var loadMore = false

    /**
     * Lets onResume reload the banner only after a real pause, not on the first resume after
     * creation.
     */
    var wasPaused = false
    lateinit var init: AppHolder
    val loadedItems = arrayListOf<Any>()

    /**
     * Starts as a default TBPage and is replaced only by a successfully parsed "page" extra.
     */
    @JvmField var page = TBPage()

    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    val pageListener = MovieLoadTask(this, 9)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, pageListener)
        val view = layoutInflater.inflate(R.layout.galvovio_pages, null, false)
        // Reports the first view of the layout that could not be found
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup throws a NullPointerException naming the resource if the view is absent; the
        // app bar is only checked, never kept.
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout? ?: throw missingView(R.id.adView)
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? ?: throw missingView(R.id.appbarLayout)
        val indicator = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator? ?: throw missingView(R.id.loading)
        val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView? ?: throw missingView(R.id.recyclerView)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: throw missingView(R.id.toolbar)
        // The root must be a ConstraintLayout, or this cast throws.
        binding = EpisodeListBinding(view as ConstraintLayout, adView, indicator, recyclerView, toolbar, 13)
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        init = AppHolder(this, application as App)
        // Returns without finishing, leaving the remaining lateinit fields unset.
        if (!init.prepareSVC()) { return }
        val services = ServicesDatabase(this).getService("galvovio")
        // run always ends in return, so the block runs only when services is null and the !! below
        // cannot fail.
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
        val jPage = intent.getStringExtra("page")
        if(jPage != null) {
            // Bad JSON is swallowed and a null parse result is skipped, so page keeps its default
            // and the id check below closes the screen.
            try {
                ((init.gson as j_2).fromJson(jPage, TBPage::class.java) as TBPage?)?.let { page = it }
            }catch (e: Exception) {}
        }
        // A zero id means no usable page arrived, whether the extra was absent or could not be
        // parsed.
        page.id == 0 && run {
            Toast.makeText(this, "page id not found, please back pressed and try again", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        loading = LoadingDialog(binding.loading)
        loading.show()
        // Sent last, once loading and the client exist.
        tbUtils.fetchToken(DispatchCallback(this, 2))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_option_cat_gen_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).getAdManager().showInterstitial(this, false, MenuItemAction(19, item, this))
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
    companion object {
        const val START_INDEX = 0

        @JvmStatic
        fun GalvoVioPages.showFilterDialog(isGenre: Boolean) {
            val items = arrayListOf<String>()
            if(isGenre) {
                page.genres.forEach {
                    items.add(it.key)
                }
            } else {
                page.sortOrders.forEach {
                    items.add(it.key)
                }
            }
            GenreDialog(this, items, GenreSortListener(this, isGenre))
        }
    }

    fun requestPage() {
        // Stops a second request while one is in flight.
        if (isLoading) { return }
        isLoading = true
        hasMoreResults = false
        loading.show()
        // The placeholders in pageUrl must take these eight values in this order: page id, package
        // name, sort value, genre value, page uid, client uid, version and channel code.
        val url = tbUtils.config.pageUrl.format(page.id,
                tbUtils.config.pkgName,
                currentSortOrder.value,
                currentGenre.value,
                page.uid, tbUtils.uid, tbUtils.config.version, tbUtils.config.channelCode)
        // With loadMore false, a URL containing "more=LOADMORE" becomes "more=false".
        val requestUrl = url.replace("LOADMORE", loadMore.toString())
        GetRequestBuilder(requestUrl).run {
            client = JsonRequestBody(SharedHelpers.clientConfig(25))
            // Falls back to a fixed agent when the system one is unavailable
            userAgent = try {
                System.getProperty("http.agent")
                    ?: "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
            } catch (e: Exception) {
                "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
            }
            // token must already be assigned, or reading it throws.
            addHeader("Authorization", "Bearer $token")
            build()
            // run returns this ApiRequest, which fetchAsObject then uses.
            ApiRequest(this)
        }.fetchAsObject(TBMain::class.java, MergedCallback(this, 6))
    }

    fun resetList() {
        // Shows the sort key and the genre key joined by a space.
        binding.toolbar.subtitle = "${currentSortOrder.key} ${currentGenre.key}"
        loadMore = false
        // All three lists are emptied and the adapter notified before the new request, so old
        // titles never mix with the new filter's results.
        loadedItems.clear()
        adapter.items.clear()
        adapter.ids.clear()
        adapter.notifyDataSetChanged()
        requestPage()
    }

}
