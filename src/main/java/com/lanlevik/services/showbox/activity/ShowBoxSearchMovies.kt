/*
 * Searches a movie service by keyword and shows the results in a three-column grid, fetching more
 * pages as the user scrolls. onCreate checks app setup and service availability and finishes early
 * when either is missing, then wires the adapter, the scroll-driven paging and the ads.
 * onCreateOptionsMenu sets up the SearchView and starts the first search. loadSearchResults builds
 * and encodes the request and hands the response to SearchCallback. The fields query, page and
 * searchStarted are shared by the scroll listener, the submit handler and the loader, and
 * searchStarted blocks a second request while it is set.
 */
package com.lanlevik.services.showbox.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.databinding.ShowboxSearchMoviesBinding
import d7.AppHolder as AppInit
import callbacks.SearchCallback
import clientfactory.ClientFactory
import http.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycleobserver.LifecycleObserverHelper
import progress.LoadingDialog as LoadingHelper
import network.RequestBuilder
import requests.send
import resultsadapter.ResultsAdapter
import sbutils.ShowBoxUtils
import servicesfactory.ServicesFactory

class ShowBoxSearchMovies : AppCompatActivity() {
    lateinit var init: AppInit
    lateinit var sbUtils: ShowBoxUtils
    lateinit var movieServices: MovieServices
    lateinit var binding: ShowboxSearchMoviesBinding
    lateinit var loading: LoadingHelper
    var query: String? = null
    var searchView: SearchView? = null
    /**
     * Page number sent to the service, starting at 1; the scroll listener increments it and a new
     * submitted keyword resets it to 1.
     */
    var page = 1
    var isReady = false
    /**
     * Set to true when a request goes out; while it is true, loadSearchResults returns at once and
     * a submitted keyword is stored but not searched.
     */
    var searchStarted = false

    /**
     * Lets onResume reattach the ad only after a real pause, not on the first resume that follows
     * onCreate.
     */
    var isPaused = false
    val lifecycleObserver = LifecycleObserverHelper(this)

    var adapter: ResultsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LifecycleHelper.attach(this, lifecycleObserver)
        binding = ShowboxSearchMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        init = AppInit(this, application as App)
        // When the app is not set up, onCreate stops here, so the services, utilities, loading
        // helper and adapter are never assigned.
        if (!init.checkInit()) {
            return
        }
        // The service is looked up under the "showbox" key; without it the user sees a toast and
        // the activity closes.
        val ms = ServicesFactory(this).get("showbox")
        if (ms == null) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        movieServices = ms
        sbUtils = ShowBoxUtils(this, movieServices.config)
        // A config that ShowBoxUtils does not report as ready ends the activity the same way as a
        // missing service.
        if (!sbUtils.ready) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        (init.app as App).adsManager().attach(this, binding.adView)
        (init.app as App).adsManager().bind(this)


        loading = LoadingHelper(binding.loading)
        // The initial keyword comes from the launching intent and may be null.
        query = intent.getStringExtra("query")
        val lm = GridLayoutManager(this, 3)
        adapter = ResultsAdapter(this, 2, 0) {
            Utils.viewItem(
                this,
                it,
                App.loggedUser
            )
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = lm
        // Loads the next page when the list is scrolled close to its end
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Paging is considered only once the adapter reports its current items as loaded.
                if (adapter!!.itemsLoaded()) {

                    val total = lm.itemCount
                    val found = lm.findLastVisibleItemPosition()

                    // A new page is fetched when the last visible position is within four of the
                    // end. For example, with 30 items and the last visible at 25, 30 > 29 returns;
                    // at 26, 30 > 30 is false, so the next page loads.
                    if (total > (found + 4))
                        return

                    page++
                    adapter!!.set(false)
                    loadSearchResults()
                }
            }
        })

        // Opens the search field when the toolbar is tapped
        binding.toolbar.setOnClickListener {
            searchView?.isIconified = false
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        // The search menu item's action view is expected to be a SearchView.
        searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView?.apply {
            setIconifiedByDefault(true)
            clearFocus()
            queryHint = getString(R.string.search_movie_hint)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null query returns false, leaving the submit to the SearchView's default
                    // handling.
                    if (query == null) return false
                    Utils.hideKeyboard(this@ShowBoxSearchMovies)
                    clearFocus()
                    this@ShowBoxSearchMovies.query = query
                    // While a page request is still out nothing is cleared or sent, as its answer
                    // would land in the new keyword's list.
                    if (searchStarted) return true
                    this@ShowBoxSearchMovies.adapter?.clear()
                    page = 1
                    loadSearchResults()
                    return true
                }

                override fun onQueryTextChange(newText: String?) = true
            })
        }

        // Starts the initial search on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            loadSearchResults()
        }

        // The first search is launched from here, after the menu and the SearchView exist.
        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adsManager().show(this, false) {
            super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // After a pause, the ad is attached again to the same view.
        if (isPaused) {
            isPaused = false
            (init.app as App).adsManager().attach(this, binding.adView)
        }
    }

    fun loadSearchResults() {

        if (searchStarted) return

        loading.show()
        searchStarted = true
        val main = sbUtils.buildMain(false)
        // The search module name depends on the configured service variant.
        main.module = if (sbUtils.config.useServices == "movieboxpro") "Search5" else "Search3"
        main.type = "all"
        // Each request asks for 15 results of every type, for the current page.
        main.pagelimit = "15"
        main.page = page.toString()
        main.keyword = query
        main.private_mode = "0"
        // The request fields are encoded into the form-encoded body sent to the API URL.
        val data: String = sbUtils.encode(main, false)
        val requestBuilder = RequestBuilder(sbUtils.api.apiUrl)
        requestBuilder.client = HttpClient(ClientFactory.newBuilder(28))
        requestBuilder.contentType = "application/x-www-form-urlencoded"
        requestBuilder.body = data
        // The response goes to SearchCallback; nothing here hides the loading view or resets
        // searchStarted.
        send(requestBuilder, requestBuilder)
            .then(SearchCallback(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
