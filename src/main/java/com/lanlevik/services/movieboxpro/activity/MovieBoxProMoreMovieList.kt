/*
 * Shows a paged three-column grid of titles for one list type named in the launching intent,
 * fetched through the service stored under "showbox". onCreate binds the views and stops early if
 * the app holder fails to verify or if the service record, its MbpUtils or the "type" extra is
 * unusable. It then sets up the toolbar, adapter and scroll listener and calls loadMovies.
 * loadMovies builds a request from type and page, encodes it with mbpUtils and posts it to the
 * configured API URL, passing the reply to a ResponseDispatcher bound to this activity. The
 * loadRequested flag makes repeat calls return at once while it stays true.
 */
package com.lanlevik.services.movieboxpro.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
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
import app.action.ClickHandler2
import app.action.ResponseDispatcher
import network.RequestBuilder
import com.lanlevik.androidstreaming.movies.activity.ActivityCallbacks as BackPressSupport
import app.listeners.MenuActionListener
import app.listeners.RecyclerScrollListener
import mbp.MbpUtils
import app.movie.ui.MovieListAdapter
import net.HttpClient
import d7.AppHolder
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import progress.LoadingDialog

class MovieBoxProMoreMovieList : HostActivity() {

    /**
     * Set in onPause and checked in onResume, so the banner is reloaded only after a real pause,
     * not on the first resume after onCreate.
     */
    var paused = false
    @JvmField
    var adapter : MovieListAdapter? = null
    lateinit var binding : EpisodeListBinding
    lateinit var loading : LoadingDialog
    lateinit var init : AppHolder
    lateinit var movieServices: MovieServices
    lateinit var mbpUtils : MbpUtils
    /**
     * Set to true just before a request starts; this class never sets it back to false, and it is
     * a public field.
     */
    @JvmField
    var loadRequested = false
    @JvmField
    var ready = false
    var type = ""
    private var title = ""
    var subtitle = ""
    /**
     * Sent unchanged as the request's page field; loadMovies never advances it.
     */
    @JvmField
    var page = 1

    val backCallback = BackPressCallback(this, 23)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BackPressSupport.register(this, backCallback)
        // Inflated with no parent, so each required child is then looked up by id inside this
        // tree.
        val view = layoutInflater.inflate(R.layout.movieboxpro_more_movie_list, null, false)
        // The first view missing from the layout aborts with its resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout? ?: missing(R.id.adView)
        // Looked up only to check that it exists; the result is not kept.
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? ?: missing(R.id.appbarLayout)
        val loadingView = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator? ?: missing(R.id.loading)
        val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView? ?: missing(R.id.recyclerView)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: missing(R.id.toolbar)
        val root = view as ConstraintLayout
        binding = EpisodeListBinding(root, adView, loadingView, recyclerView, toolbar, 4)
        setContentView(root)
        setToolbar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        init = AppHolder(this, application as App)
        // When verify fails, onCreate returns without calling finish, and loading, mbpUtils and
        // the adapter stay unset.
        if (!init.verify()){
            return
        }
        // A missing service record ends the activity with a toast before any lateinit service
        // field is set.
        val movieServices = ServicesDatabase(this).findService("showbox")
        if (movieServices == null) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        this.movieServices = movieServices
        mbpUtils = MbpUtils(this, movieServices.config)
        if (!mbpUtils.valid){
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // The "type" extra is required because it becomes the request's type field; without it the
        // activity finishes.
        val types = intent.getStringExtra("type")
        if (types == null){
            Toast.makeText(this, "Movie typeList not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        type = types

        // Both extras are optional; if they are absent, title and subtitle stay empty strings.
        intent.getStringExtra("title")?.let {
            title = it
        }
        intent.getStringExtra("subtitle")?.let {
            subtitle = it
        }
        (init.app as App).adManager.loadBanner(this, binding.adView)
        (init.app as App).adManager.preload(this)
        loading = LoadingDialog(binding.loading)

        // An empty title falls back to the app-name string, while the subtitle is set only when it
        // is non-empty.
        var toolbarTitle = title
        if (toolbarTitle.isEmpty()){
            toolbarTitle = getString(R.string.movieboxpro)
        }
        binding.toolbar.setTitle(toolbarTitle)
        if (subtitle.isNotEmpty()){
            binding.toolbar.setSubtitle(subtitle)
        }
        binding.toolbar.setOnClickListener(ClickHandler2(this,9))

        // One GridLayoutManager is shared by the RecyclerView and the scroll listener below.
        val gridLayoutManager = GridLayoutManager(this, 3)
        adapter = MovieListAdapter(this, 2, 0, MergedCallback(this, 0))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = gridLayoutManager

        binding.recyclerView.addOnScrollListener(
            RecyclerScrollListener(
                gridLayoutManager,
                this,
                4
            )
        )
        // Requests the first page, since page still holds its initial value of 1.
        loadMovies()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.runAfterAd(this, false, MenuActionListener(12, item,this))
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

    fun loadMovies() {
        // Drops the call while an earlier request is still marked as requested.
        if (loadRequested) {
            return
        }
        // The spinner and the flag are set before the request is sent, so a second call made
        // meanwhile returns at the check above.
        loading.show()
        loadRequested = true
        // Each request asks for up to 15 items of the current type at the current page, with
        // private_mode "0".
        val dataMain = mbpUtils.newDataMain(false)
        dataMain.module = "Home_list_type_v5"
        dataMain.type = type
        dataMain.pagelimit = "15"
        dataMain.private_mode = "0"
        dataMain.page = page.toString()
        // The encoded token is the whole body, posted as a form-urlencoded string.
        val token = mbpUtils.encode(dataMain, false)
        RequestBuilder(mbpUtils.config.apiUrl).apply {
            client = HttpClient(SharedHelpers.clientConfig(25))
            contentType = "application/x-www-form-urlencoded"
            body = token
        }.apply {
            // The built request is handed to SharedHelpers, and its result goes to a
            // ResponseDispatcher that holds this activity.
            SharedHelpers.request(this, this).f(ResponseDispatcher(this@MovieBoxProMoreMovieList,5))
        }
    }
}
