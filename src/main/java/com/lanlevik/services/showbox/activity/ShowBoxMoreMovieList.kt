/*
 * Shows one ShowBox list type as a three-column grid that is filled page by page from the service
 * API. onCreate builds the view binding, checks the app holder, the stored service record and its
 * config, and reads the list type and toolbar texts from the intent. It then sets up the banner ad
 * and the grid, and requests the first page. loadMovies can be called again from the adapter
 * callback, and the isLoading flag stops overlapping requests. The API reply goes to a
 * ResponseListener rather than back into this class.
 */
package com.lanlevik.services.showbox.activity

import adapters.MovieAdapter
import app.ads.ActionDispatcher as AdManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.EpisodeListBinding as ListBinding
import callbacks.BackCallback
import clients.ClientFactory
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import base.HostActivity as CompatActivity
import app.database2.ServicesDatabase as ServicesDB
import http.HttpClient
import listeners.ResponseListener
import network.RequestBuilder
import progress.LoadingDialog as LoadingIndicator
import requests.Requests
import scroll.EndlessScrollListener
import showbox.ShowBoxUtils
import d7.AppHolder as AppInit

class ShowBoxMoreMovieList : CompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var init: AppInit
    private lateinit var sbUtils: ShowBoxUtils
    private lateinit var binding: ListBinding
    private lateinit var movieServices: MovieServices

    /**
     * loadMovies sets this to true before it queues a request; while it is true, any further
     * loadMovies call returns at once.
     */
    private var isLoading = false
    private var hasLoaded = false
    private var type = ""
    private var title = ""
    private var subtitle = ""
    /**
     * Sent as a string with every request, so page 1 goes out as "1".
     */
    private var page = 1

    /**
     * Set in onPause so that onResume reloads the banner only after a real pause, not on the first
     * resume that follows onCreate.
     */
    private var paused = false

    private val backPressCallback = BackCallback(this, 3)

    private lateinit var movieAdapter: MovieAdapter

    private lateinit var loading: LoadingIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BackPressHelper.register(this, backPressCallback)

        // Each required child is looked up by ID, and a missing one aborts onCreate with a
        // NullPointerException that names the resource; the app bar is only checked, not kept.
        val view = layoutInflater.inflate(R.layout.showbox_more_movie_list, null, false)
        val adView = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.adView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adView))
        com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.appbarLayout) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appbarLayout))
        val loadingView = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.loading) as CircularProgressIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
        val recyclerView = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        val toolbar = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))

        binding = ListBinding(view as ConstraintLayout, adView, loadingView, recyclerView, toolbar, 9)
        setContentView(binding.getRoot())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.showHomeButton()
        }

        init = AppInit(this, application as App)
        // If the check fails, onCreate stops here without finishing, so sbUtils, type and loading
        // stay unset and the first page is never requested.
        if (!init.check()) return

        // With no stored service record named "showbox", a toast is shown and the activity closes
        // before any request is built.
        movieServices = ServicesDB(this).getByName("showbox") ?: run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        sbUtils = ShowBoxUtils(this, movieServices.getConfig())
        if (!sbUtils.valid) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The list type is required, and the activity closes without it; title and subtitle are
        // optional and stay empty when absent.
        type = intent.getStringExtra("type") ?: run {
            Toast.makeText(this, "Movie typeList not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        intent.getStringExtra("title")?.let { title = it }
        intent.getStringExtra("subtitle")?.let { subtitle = it }

        (init.app as App).adManager().loadBanner(this, binding.adView)
        AdManager.prepare((init.app as App).adManager(), this)

        loading = LoadingIndicator(binding.loading)

        // An empty title falls back to the generic ShowBox string, and an empty subtitle leaves
        // the toolbar's subtitle unset.
        binding.toolbar.setTitle(if (title.isEmpty()) getString(R.string.showbox) else title)
        if (subtitle.isNotEmpty()) binding.toolbar.setSubtitle(subtitle)
        binding.toolbar.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The adapter's lambda calls loadMovies, and the isLoading guard keeps repeated calls from
        // sending duplicate requests.
        GridLayoutManager(this, 3)
            .also { gridLayoutManager ->

                movieAdapter = MovieAdapter(this, 2, 0) { loadMovies() }

                binding.recyclerView.apply {
                    adapter = movieAdapter
                    layoutManager = gridLayoutManager
                    h(EndlessScrollListener(gridLayoutManager, this@ShowBoxMoreMovieList, 8))
                }
            }

        // This must come last, because loadMovies needs sbUtils, type and loading to be set.
        loadMovies()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * finish() for the home item runs only inside the interstitial callback, while super's result
     * is returned straight away.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager().showInterstitial(this, false) {
            if (item.itemId == android.R.id.home) finish()
        }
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
            (init.app as App).adManager().loadBanner(this, binding.adView)
        }
    }

    /**
     * Builds the request data for the current type and page, encodes it with ShowBoxUtils and
     * queues it asynchronously; it returns before any reply arrives.
     */
    fun loadMovies(){
        if (isLoading) return
        loading.show()

        isLoading = true

        sbUtils.newDataMain(false).apply {
            // The module name depends on the configured service: "movieboxpro" selects the v5 list
            // module, and any other value selects v3.
            setModule(if (sbUtils.config.getUseServices() == "movieboxpro") "Home_list_type_v5" else "Home_list_type_v3")
            setType(this@ShowBoxMoreMovieList.type)
            // Each request asks for 15 items per page with private mode "0".
            setPagelimit("15")
            setPrivate_mode("0")
            setPage(this@ShowBoxMoreMovieList.page.toString())
        }.also { data ->

            val req = sbUtils.encode(data, false)

            // The encoded data goes as a form-urlencoded body to the API URL from sbUtils, sent
            // through a newly built HTTP client.
            val request = RequestBuilder(sbUtils.api.getApiUrl())
            request.client = HttpClient(ClientFactory.newBuilder(28))
            request.contentType = "application/x-www-form-urlencoded"
            request.body = req
            Requests.create(request, request).enqueue(ResponseListener(this, 11))

        }



    }

}
