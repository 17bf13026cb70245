/*
 * Shows a three-column grid of search results for a keyword passed in the launching intent,
 * fetched page by page from the API of the "showbox" service entry. onCreate builds the views by
 * hand, then checks the app holder, the service entry and its MbpUtils config in turn, finishing
 * with a toast if the entry or config is missing. The loading dialog is created only after every
 * check passes, and onCreateOptionsMenu uses that as the signal to start the first request.
 * loadSearchResults keeps one request at a time with requestInFlight and sends whatever page and
 * query hold when it runs.
 */
package com.lanlevik.services.movieboxpro.activity

import app.movie.ui.MovieListAdapter
import app.ads.ActionDispatcher
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.MergedCallback
import base.HostActivity
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.EpisodeListBinding
import app.action.ResponseDispatcher as ResultCallback
import d7.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.RecyclerScrollListener
import mbp.MbpUtils
import network.JsonRequestBody
import progress.LoadingDialog
import request.RequestBuilder
import search.QueryTextListener
import app.database2.ServicesDatabase

class MovieBoxProSearchMovies: HostActivity() {

    lateinit var binding: EpisodeListBinding
    lateinit var init: AppHolder
    lateinit var loading: LoadingDialog
    lateinit var movieServices: MovieServices
    lateinit var mbpUtils: MbpUtils
    lateinit var movieAdapter: MovieListAdapter
    /**
     * Set true just before a request is sent; nothing in this class sets it back to false, so
     * until something does, later loadSearchResults calls return at once.
     */
    @JvmField
    var requestInFlight = false
    @JvmField
    var hasStarted = false
    /**
     * One-based page number sent as a string, so the first request asks for page "1".
     */
    @JvmField
    var page = 1
    @JvmField
    var searchView: SearchView? = null
    /**
     * Keyword read from the "query" intent extra; stays null when the extra is absent and is sent
     * as the keyword as is.
     */
    @JvmField
    var query: String? = null
    /**
     * Lets onResume tell a return from the background apart from the first resume after onCreate,
     * so the banner is not shown twice on start.
     */
    var wasPaused = false


    /**
     * Registered with the back-press dispatcher at the top of onCreate, tied to this activity's
     * lifecycle.
     */
    val backCallback = BackPressCallback(this, 25)
    companion object{
        const val INITIAL_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.onBackPressedDispatcher.addCallback(this, backCallback)
        val root = layoutInflater.inflate(R.layout.movieboxpro_search_movies, null, false)
        // Looks up the layout's views and fails on a missing one, as generated view binding does
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        val adView = ScreenHelpers.findChildViewById(R.id.adView, root) as RelativeLayout? ?: throw missingView(R.id.adView)
        // The app bar is only checked for presence; the binding does not keep it.
        if ((ScreenHelpers.findChildViewById(R.id.appbarLayout, root) as AppBarLayout?) == null) throw missingView(R.id.appbarLayout)
        val loadingView = ScreenHelpers.findChildViewById(R.id.loading, root) as CircularProgressIndicator?
            ?: throw missingView(R.id.loading)
        val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, root) as RecyclerView?
            ?: throw missingView(R.id.recyclerView)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, root) as MaterialToolbar? ?: throw missingView(R.id.toolbar)
        binding = EpisodeListBinding(root as ConstraintLayout, adView, loadingView, recyclerView, toolbar, 5)
        setContentView(root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        init = AppHolder(this, (application as App))
        // Returning here leaves loading, mbpUtils and the adapter unset; onCreateOptionsMenu
        // checks loading before starting a request, so no search runs in this state.
        if (!init.isReady()) {
            return
        }

        // A null service entry means the screen cannot work, so it shows a toast and finishes
        // before any later setup runs.
        movieServices =
            ServicesDatabase(this).getService("showbox") ?: run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG)
                .show()
            finish()
            return
        }

        mbpUtils = MbpUtils(this, movieServices.config)
        // An entry whose config MbpUtils rejects is handled the same way as a missing entry.
        if (!mbpUtils.isValid) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG)
                .show()
            finish()
            return
        }

        (init.app as App).adManager.showBanner(this, binding.adView)
        ActionDispatcher.prepare((init.app as App).adManager, this)
        loading = LoadingDialog(binding.loading)
        query = intent.getStringExtra("query")

        val manager = GridLayoutManager(
            this, 3
        )
        val adapter = MovieListAdapter(
            this,
            2,
            0,
            MergedCallback(this, 1)
        )
        // also keeps the adapter in movieAdapter while assigning it to the list.
        binding.recyclerView.adapter = adapter.also { movieAdapter = it }
        binding.recyclerView.layoutManager = manager
        // The scroll listener gets the same grid manager the list uses.
        binding.recyclerView.addOnScrollListener(
            RecyclerScrollListener(manager, this, 5)
        )
        binding.toolbar.setOnClickListener { finish() }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val searchItem = menu.findItem(R.id.search)
        searchView = (searchItem.actionView as SearchView)
        searchView?.apply {
            setIconifiedByDefault(true)
            clearFocus()
            queryHint = getString(R.string.search_movie_hint)
            setOnQueryTextListener(QueryTextListener(this@MovieBoxProSearchMovies, 2))
        }
        // loading is set only at the end of a successful onCreate, so this check stops a request
        // on a screen whose setup failed or was cut short.
        if (::loading.isInitialized) {
            CoroutineScope(Dispatchers.Main).launch {
                loadSearchResults()
            }
        }
        return super.onCreateOptionsMenu(menu)

    }


    /**
     * The item handling is passed to the ad manager's dispatch as a callback rather than run here;
     * only the home item is acted on, by finishing, and the super result is returned either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.dispatch(this, false, {
            if (item.itemId == android.R.id.home){
                finish()
            }
        })
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The banner is shown again only when coming back from onPause.
        if (wasPaused){
            wasPaused = false
            (init.app as App).adManager.showBanner(this, binding.adView)
        }
    }
    /**
     * Example: with page 2 and query "cat", the body asks module "Search5" for type "all", 15
     * results, page "2", keyword "cat" and private mode "0".
     */
    fun loadSearchResults(){
        // Guard first, so a second call while a request runs neither shows the dialog again nor
        // sends a duplicate.
        if (requestInFlight) return
        loading.show()
        requestInFlight = true

        val jsonObject = mbpUtils.createDataMain(false)
        jsonObject.setModule("Search5")
        jsonObject.setType("all")
        jsonObject.setPagelimit("15")
        jsonObject.setPage("${page}")
        jsonObject.setKeyword(query)
        jsonObject.setPrivate_mode("0")

        // The built object is encoded by MbpUtils and posted as a form-urlencoded body to the
        // configured API URL.
        val json = mbpUtils.encode(jsonObject,false)
        val apiUrl = mbpUtils.settings.apiUrl
        val builder = RequestBuilder(apiUrl)
        builder.requestBody = JsonRequestBody(SharedHelpers.clientConfig(25))
        builder.contentType = "application/x-www-form-urlencoded"
        builder.content = json

        // The response is handed to a ResultCallback bound to this activity.
        SharedHelpers.request(builder, builder).f(ResultCallback(this, 6))
    }



}
