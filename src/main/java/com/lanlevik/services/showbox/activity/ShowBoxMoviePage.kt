/*
 * Hosts the ShowBox movie and TV show lists behind a bottom navigation bar, with one list fragment
 * shown at a time. onCreate builds the binding, checks the app holder and service config, and
 * passes the holder, the database and ShowBoxUtils to the shared view model. The initial tab comes
 * from the intent and is selected once the navigation bar has been laid out. Selecting a tab
 * records the list type in fragmentType and replaces the fragment through showFragment. After a
 * pause, onResume falls back to the movies tab if the container holds no fragment.
 */
package com.lanlevik.services.showbox.activity

import app.ads.ActionDispatcher as AdManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentContainerView
import callbacks.BackCallback
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import base.HostActivity as CompatActivity
import app.database2.ServicesDatabase as ServicesDB
import fragments.ShowBoxListFragment
import pagebinding.PageBinding
import showbox.ShowBoxUtils
import showbox.ShowBoxViewModel
import d7.AppHolder as AppInit

class ShowBoxMoviePage : CompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var sbUtils: ShowBoxUtils
    private lateinit var binding: PageBinding
    private lateinit var init: AppInit
    private lateinit var servicesDB: ServicesDB
    private lateinit var movieServices: MovieServices

    /**
     * The view model is scoped to this activity, and onCreate fills its init, servicesDB and
     * sbUtils fields before any fragment is shown.
     */
    private val viewModel: ShowBoxViewModel by viewModels()

    private var paused = false

    private val backPressCallback = BackCallback(this, 4)

    /**
     * 1 stands for the movies list and 2 for the TV shows list; it is kept in step with the
     * selected tab.
     */
    private var fragmentType = 1

    private var firstLaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BackPressHelper.register(this, backPressCallback)

        val view = layoutInflater.inflate(R.layout.showbox_movie_page, null, false)
        val adView = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.adView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adView))
        val appbarLayout = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.appbarLayout) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appbarLayout))
        val btnNavigation = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.btnNavigation) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnNavigation))
        val frameLayout = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.frameLayout) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.frameLayout))
        val toolbar = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))

        binding = PageBinding(view as ConstraintLayout, adView, appbarLayout, btnNavigation, frameLayout, toolbar, 3)
        setContentView(binding.root as ConstraintLayout)
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.showHomeButton()
        }

        init = AppInit(this, application as App)
        // If the check fails, onCreate returns before the view model is filled or any navigation
        // listener is set.
        if (!init.check()) return


        viewModel.init = init

        servicesDB = ServicesDB(this)

        viewModel.servicesDB = servicesDB

        movieServices = servicesDB.getByName("showbox") ?: run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        sbUtils = ShowBoxUtils(this, movieServices.getConfig())
        // sbUtils is handed to the view model before its validity is checked, so the view model
        // holds it even when the activity then finishes.
        viewModel.sbUtils = sbUtils
        if (!sbUtils.valid) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        (init.app as App).adManager().loadBanner(this, binding.adView as RelativeLayout)
        AdManager.prepare((init.app as App).adManager(), this)

        // Any extra value other than 1 picks the TV shows tab. The selection is deferred until the
        // navigation bar is laid out, and by then the item-selected listener below is registered,
        // so it shows the first fragment.
        fragmentType = intent.getIntExtra("fragment_type", 1)

        (binding.btnNavigation as BottomNavigationView).doOnLayout {
            (binding.btnNavigation as BottomNavigationView)
                .setSelectedItemId(if (fragmentType == 1) R.id.movies else R.id.tvshows)
            firstLaunch = false
        }

        (binding.btnNavigation as BottomNavigationView).setOnItemSelectedListener { item ->

            when (item.itemId) {
                // Each branch updates fragmentType before it swaps the fragment; other item IDs
                // change nothing but are still accepted.
                R.id.movies -> {
                    fragmentType = 1
                    showFragment(1)
                }
                R.id.tvshows -> {
                    fragmentType = 2
                    showFragment(2)
                }
            }

            // Returning true tells the navigation bar to mark the tapped item as selected.
            return@setOnItemSelectedListener true

        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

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
            (init.app as App).adManager().loadBanner(this, binding.adView as RelativeLayout)

            // Runs only after a real pause: if the container is empty, the movies tab is
            // reselected and list type 1 is shown, so the page is never left blank.
            supportFragmentManager.findFragmentById(R.id.frameLayout) ?: run {
                (binding.btnNavigation as BottomNavigationView).setSelectedItemId(R.id.movies)
                fragmentType = 1
                showFragment(1)
            }

        }
    }

    /**
     * Each call builds a new ShowBoxListFragment with listType set to the given type and places it
     * in the frameLayout container through a support fragment manager transaction, so switching
     * tabs never reuses an earlier fragment.
     */
    fun showFragment(type: Int) {

        val movieFragment = ShowBoxListFragment().apply { listType = type }

        androidx.fragment.app.a_2(supportFragmentManager).apply {
            d(movieFragment, R.id.frameLayout)
            f()
        }


    }

}
