/*
 * Hosts the onebox screen. It checks that the app is ready and that a "onebox" service record
 * exists, and closes with a toast if the record is missing. It then hands that service's config, a
 * database helper and an edge-to-edge helper to the shared view model, attaches ads, and shows the
 * first content fragment. Bottom navigation and menu items go to external handlers, and showPage
 * swaps the fragment inside frameLayout. The paused flag links onPause to onResume, so the ad view
 * is attached again only after a real pause.
 */
package com.lanlevik.services.onebox.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.fragment.app.commit
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import base.HostActivity
import app.database.OneboxDbHelper as OneBoxMainDb
import d7.AppHolder
import g0.ScreenHelper as EdgeToEdgeHelper
import app.content.CallbackDispatcher as ClickListener2
import app.ads.ActionDispatcher
import app.handlers.MovieCallback
import app.handlers.MovieLoadTask
import app.database2.ServicesDatabase
import databinding.OneBoxMainBinding
import ui.movies.StreamState
import app.onebox.OneBoxViewModel

class OneBoxMainPage : HostActivity() {
    private lateinit var movieServices: MovieServices
    lateinit var init: AppHolder
    private lateinit var servicesDB: ServicesDatabase
    private lateinit var oneBoxMainDB: OneBoxMainDb
    private lateinit var binding: OneBoxMainBinding
    /**
     * Set in onPause and cleared in onResume, so the first resume after onCreate does not attach
     * the ad view a second time.
     */
    private var paused = false
    private val edgeToEdgeHelper = EdgeToEdgeHelper()
    /**
     * The view model outlives configuration changes, so the fields that onCreate assigns on it are
     * simply assigned again after each recreation.
     */
    private val viewModel by viewModels<OneBoxViewModel> {
        defaultViewModelProviderFactory
    }

    /**
     * Property initializers run when the activity is constructed, so this callback already exists
     * when onCreate registers it.
     */
    private val initListener = MovieLoadTask(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this, initListener
        )
        binding = OneBoxMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val initializer = (this.application as App)
        this@OneBoxMainPage.init = AppHolder(this, initializer)
        // If the holder is not ready, onCreate stops here with the layout inflated, but no
        // services, view model fields or navigation listener are set.
        if (!this@OneBoxMainPage.init.isReady()) return
        viewModel.appHolder = this@OneBoxMainPage.init

        // The database is kept in servicesDB before the lookup, because getOneBoxConfig below
        // needs this same instance.
        val services = ServicesDatabase(this).also {
            servicesDB = it
        }.getService("onebox")
        val found = if (services != null) {
            movieServices = services
            true
        } else null
        if (found == null) {
            Toast.makeText(this, getString(R.string.services_not_available),
                Toast.LENGTH_LONG).show()
            // Returning right after finish keeps the code below from reading movieServices, which
            // is a lateinit that was never set on this path.
            finish()
            return
        }

        viewModel.getOneBoxConfig(servicesDB, movieServices.config)

        viewModel.oneBoxMainDb = OneBoxMainDb(this@OneBoxMainPage).also {
            oneBoxMainDB = it
        }

        // doOnLayout waits until the root has real dimensions, so the helper is measured and
        // handed to the view model only after layout.
        binding.root.doOnLayout {
            edgeToEdgeHelper.measure(this)
            viewModel.edgeToEdgeHelper = edgeToEdgeHelper
        }

        (this@OneBoxMainPage.init.app as App).getAdManager().attachAdView(this, binding.adView)
        ActionDispatcher.registerActivity(
            (
                this@OneBoxMainPage.init.app as App
            )
                .getAdManager(),
            this@OneBoxMainPage
        )

        binding.pageLayout.visibility = View.VISIBLE

        // open the movies page when no fragment is shown yet
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            // The item is selected before the listener is set at the end of onCreate, so this
            // selection does not reach ClickListener2, and showPage(1) is called directly instead.
            // After a recreation the fragment manager restores the fragment, so this block is
            // skipped.
            binding.btnNavigation.selectedItemId = R.id.movies
            showPage(1)
        }

        binding.btnNavigation.setOnItemSelectedListener(ClickListener2(this, 13))

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item goes through the ad manager's runAction, wrapped in a MovieCallback with the
     * item. The super call still runs straight away, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).getAdManager().runAction(this@OneBoxMainPage, false, MovieCallback(3, item, this@OneBoxMainPage))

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
        (init.app as App).getAdManager().attachAdView(this@OneBoxMainPage, binding.adView)
    }

    /**
     * Each call builds a new StreamState with contentType set to the argument and replaces the
     * frameLayout content. The commit adds nothing to the back stack, so back does not return to
     * the previous page.
     */
    fun showPage(actionPosition: Int) {
        val fragment = StreamState()
        fragment.contentType = actionPosition
        supportFragmentManager.commit {
            replace(R.id.frameLayout, fragment)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
