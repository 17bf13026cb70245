/*
 * Lists the stored services in a vertical RecyclerView with dividers, under a banner ad. onCreate
 * sets up the layout and toolbar, then returns early if AppHolder is not ready. Otherwise it fills
 * ContentAdapter from ServicesDatabase, choosing the variant by whether a "query" extra was
 * passed. The same query sets the toolbar title and decides whether the clear icon is visible.
 * Menu selections go through an interstitial ad call, and the banner is shown again on each resume
 * that follows a pause.
 */
package com.lanlevik.androidstreaming.movies.activity

import adapter.content.ContentAdapter
import app.ads.ActionDispatcher as AdManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import base.HostActivity
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import app.database2.ServicesDatabase
import databinding.EpisodeListBinding
import progress.LoadingDialog
import d7.AppHolder
import app.action.ActionDispatcher
import app.action.ActivityHolder
import listeners.ToolbarClickHandler

class PageServices: HostActivity() {

    companion object {
        const val ZERO = 0
    }

    lateinit var binding: EpisodeListBinding

    /**
     * Set in onPause and cleared in onResume, so the first resume after onCreate does not show the
     * banner a second time.
     */
    var paused = false
    @JvmField
    var query: String? = null
    val backCallback = BackPressCallback(this, 5)
    lateinit var loadingController: LoadingDialog
    lateinit var servicesDB: ServicesDatabase
    lateinit var init: AppHolder

    lateinit var adapter: ContentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered before the readiness check, so it is in place even when onCreate
        // returns early.
        ActivityCallbacks.register(this, backCallback)

        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar)
        if (supportBar() != null) {
            supportBar()!!.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        init = AppHolder(this, application as App)
        // On this path loadingController, servicesDB and adapter stay uninitialised, and reading
        // them later would throw.
        if (!init.isReady()) {
            return
        }
        val app = init.app as App
        app.adManager.showBanner(this, binding.adView)
        AdManager.preload(app.adManager, this)
        servicesDB = ServicesDatabase(this)

        query = intent.getStringExtra("query")
        if (query != null) {
            binding.toolbar.title = getString(R.string.services_query)
        }
        val caster = ToolbarClickHandler(this, 0)
        binding.toolbar.setOnClickListener(caster)

        loadingController = LoadingDialog(binding.loading)

        val clickHandler = ActivityHolder(this)
        adapter = ContentAdapter(this, clickHandler)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.let {
            it.layoutManager = layoutManager
            it.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            it.adapter = adapter
        }

        if (query != null) {
            adapter.appendItems(servicesDB.getServices(true))
        } else {
            adapter.appendItems(servicesDB.getServices(false))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_clear, menu)
        menu.findItem(R.id.clearIcon)?.let {
            it.setVisible(!(query.isNullOrEmpty()))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is handed to ActionDispatcher with code 3, and the superclass result is
        // returned at once without waiting on the ad.
        init.app.adManager.showInterstitial(this@PageServices, false, ActionDispatcher(3, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // This is false on the first resume, when onCreate has just shown the banner.
        if (paused) {
            paused = false
            val app = init.app as App
            app.adManager.showBanner(this, binding.adView)
        }
    }
}
