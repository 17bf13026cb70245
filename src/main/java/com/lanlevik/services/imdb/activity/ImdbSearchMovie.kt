/*
 * Shows search results in a three-column grid and starts a new search each time a query is
 * submitted. onCreate sets up the layout, the ad banner, the loading dialog and the adapter, but
 * stops early when the initializer is not ready. onCreateOptionsMenu wires the SearchView and
 * submits the query from the intent, so the first search also goes through reload. reload clears
 * the adapter and the items list, shows the loading dialog and passes the activity to
 * ImdbHelpers.refreshToken inside an ImdbTask. That task is handed the whole activity, so query,
 * items and busy are public fields.
 */
package com.lanlevik.services.imdb.activity

import adapter.content.ContentAdapter
import app.ads.ActionDispatcher as AdManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import base.HostActivity
import com.bumptech.glide.ImdbHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.imdb.Api
import databinding.EpisodeListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks.DispatchListener
import d7.AppHolder as ActivityInit
import app.action.ActionDispatcher
import app.action.ImdbTask
import progress.LoadingDialog

class ImdbSearchMovie: HostActivity() {

    val lifecycleObserver = BackPressCallback(this@ImdbSearchMovie, 12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, lifecycleObserver)
        binding = EpisodeListBinding.inflate(
            layoutInflater, null, false
        )
        setContentView(binding.root)
        setToolbar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        initializer = ActivityInit(this, application as App)
        // Everything below, including api, adapter and loadingView, is set only when the
        // initializer reports ready.
        if (!initializer.isReady()) return
        val app = initializer.app as App
        app.adManager.loadBanner(this, binding.adView)
        AdManager.preload(app.adManager, this)
        loadingView = LoadingDialog(binding.loading)
        api = app.configuration.config().imdbConfig.api
        app.configuration.config().imdbConfig.config.apiVersion
        query = intent.getStringExtra("query")
        binding.toolbar.setOnClickListener {
            finish()
        }
        adapter = ContentAdapter(this, DispatchListener(this, 1))
        // The grid uses a span count of three, so six results fill two rows.
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@ImdbSearchMovie.adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.apply {
            setIconifiedByDefault(true)
            this.clearFocus()
            this.queryHint = getString(R.string.search_movie_hint)
            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(newText: String?): Boolean {
                    // The query is stored before reload is called because reload takes the
                    // activity, not the text.
                    this@ImdbSearchMovie.query = newText
                    reload(this@ImdbSearchMovie)
                    // Returning false lets the SearchView also run its default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
        }
        // Passing true to setQuery fires onQueryTextSubmit. Launching on Dispatchers.Main queues
        // the call until after menu creation returns, and the initial query then runs through the
        // same reload path as a typed one.
        CoroutineScope(Dispatchers.Main).launch {
            searchView.setQuery(query, true)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val app = initializer.app as App
        // The menu item is wrapped in an ActionDispatcher and passed to showAd. The super result
        // is still returned straight away.
        app.adManager.showAd(
            this, false, ActionDispatcher(10, item, this)
        )
        return super.onOptionsItemSelected(item)
    }

    lateinit var initializer: ActivityInit
    /**
     * The paused flag makes only a resume that follows a pause reload the banner, since onCreate
     * already loaded it.
     */
    var paused = false
    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            val app = initializer.app as App
            app.adManager.loadBanner(this, binding.adView)
        }
    }

    /**
     * The query is null until the intent extra or a submitted query sets it.
     */
    @JvmField var query: String? = null
    lateinit var api: Api
    lateinit var adapter: ContentAdapter
    @JvmField val items = ArrayList<Any>()
    /**
     * While busy is true, reload returns without doing anything.
     */
    @JvmField var busy = false
    lateinit var loadingView: LoadingDialog
    lateinit var binding: EpisodeListBinding
    lateinit var searchView: SearchView

    companion object {
        const val NO_FLAGS = 0

        // Clears the current results and starts a new search unless one is already running.
        @JvmStatic
        fun reload(mod: ImdbSearchMovie) {
            // A query submitted while busy is still stored in query, but no new search starts for
            // it.
            if (mod.busy) return
            mod.adapter.clearItems()
            mod.items.clear()
            mod.loadingView.show()
            ImdbHelpers.refreshToken(mod.initializer, ImdbTask(mod, 2))
        }
    }
}
