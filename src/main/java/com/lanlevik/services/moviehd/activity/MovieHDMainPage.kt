/*
 * Hosts the home screen for the "movieshd" service, switching a tab fragment inside frameLayout
 * from the bottom navigation bar. onCreate builds the views, checks that the app is ready and that
 * the service entry exists, and then puts the shared objects on the activity-scoped view model.
 * These are the app holder, services database, movies database, loading dialog and window insets,
 * and the insets come only after the first layout. Movies map to tab 1 and series to tab 3.
 * showDefaultTab adds the movies tab only when the container is empty, both on create and after a
 * return from a pause.
 */
package com.lanlevik.services.moviehd.activity

import app.ads.ActionDispatcher
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.listeners.MenuActionListener
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.BackPressCallback
import base.HostActivity
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.MainPageBinding
import moviehdhome.ListHost as TabFragment
import d7.AppHolder
import g0.ScreenHelper as WindowInsetsHolder
import progress.LoadingDialog
import app.database2.ServicesDatabase
import app.database.MoviesHdDbHelper as MoviesHDMainDatabase
import viewmodel.MovieHDViewModel

class MovieHDMainPage: HostActivity() {

    lateinit var binding: MainPageBinding
    lateinit var init: AppHolder
    lateinit var loading: LoadingDialog
    /**
     * Lets onResume tell a return from the background apart from the first resume after onCreate.
     */
    var wasPaused = false
    lateinit var servicesDB: ServicesDatabase
    /**
     * Measured once the root view is laid out, then shared through the view model.
     */
    val windowInsets =
        WindowInsetsHolder()

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and carries
     * this activity's shared objects.
     */
    val viewModel: MovieHDViewModel by viewModels()

    lateinit var moviesHDMainDB: MoviesHDMainDatabase


    val backCallback = BackPressCallback(this, 27)
    companion object{
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.onBackPressedDispatcher.addCallback(this, backCallback)
        val root = layoutInflater.inflate(R.layout.moviehd_main_page, null, false)
        // Looks up the layout's views and fails on a missing one, as generated view binding does
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        val adView = ScreenHelpers.findChildViewById(R.id.adView, root) as RelativeLayout? ?: throw missingView(R.id.adView)
        if ((ScreenHelpers.findChildViewById(R.id.appbarLayout, root) as AppBarLayout?) == null) throw missingView(R.id.appbarLayout)
        val btnNavigation = ScreenHelpers.findChildViewById(R.id.btnNavigation, root) as BottomNavigationView?
            ?: throw missingView(R.id.btnNavigation)
        if ((ScreenHelpers.findChildViewById(R.id.frameLayout, root) as FragmentContainerView?) == null) throw missingView(R.id.frameLayout)
        val loadingView = ScreenHelpers.findChildViewById(R.id.loading, root) as CircularProgressIndicator?
            ?: throw missingView(R.id.loading)
        val pageLayout = ScreenHelpers.findChildViewById(R.id.pageLayout, root) as ConstraintLayout?
            ?: throw missingView(R.id.pageLayout)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, root) as MaterialToolbar? ?: throw missingView(R.id.toolbar)
        binding = MainPageBinding(root as ConstraintLayout, adView, btnNavigation, loadingView, pageLayout, toolbar, 3)
        setContentView(root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }


        init = AppHolder(this, (application as App))
        if (!init.isReady()) {
            return
        }

        viewModel.appHolder = init


        servicesDB = ServicesDatabase(this)
        // Only the presence of the entry is checked; its value is not kept.
        servicesDB.getService("movieshd") ?: run {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG)
                .show()
            finish()
            return
        }
        viewModel.servicesDB = servicesDB
        moviesHDMainDB = MoviesHDMainDatabase(this)
        viewModel.moviesHDMainDB = moviesHDMainDB

        // Measuring needs laid-out views, so this waits for layout, and until then
        // viewModel.windowInsets is not assigned by this activity.
        binding.root.doOnLayout {
            windowInsets.measure(this)
            viewModel.windowInsets = windowInsets
        }
        (init.app as App).adManager.showBanner(this, binding.adView)
        ActionDispatcher.prepare((init.app as App).adManager, this)
        loading = LoadingDialog(binding.loading)
        viewModel.loading = loading
        // The page layout is made visible only after setup has passed every check.
        binding.pageLayout.visibility = View.VISIBLE
        showDefaultTab()
        // Returning true marks the tapped item as selected; other ids return false and leave the
        // selection unchanged.
        binding.btnNavigation.setOnItemSelectedListener {
            when(it.itemId){
                R.id.movies -> {
                    showTab(1)
                    true
                }
                R.id.series -> {
                    showTab(3)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Each call builds a new fragment and replaces whatever is in frameLayout. commit() schedules
     * the change rather than applying it at once. For example, tapping series calls showTab(3).
     */
    fun showTab(tab: Int) {
        val fragment = TabFragment().also {
            it.tab = tab
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Item handling is delegated through the ad manager's dispatch to a MenuActionListener holding
     * the item; the super result is returned regardless.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.dispatch(this, false, MenuActionListener(22, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused){
            wasPaused = false
            (init.app as App).adManager.showBanner(this, binding.adView)
            // After a return from a pause, the movies tab is restored only if the container has no
            // fragment.
            showDefaultTab()
        }
    }
    fun showDefaultTab(){
        // An existing fragment, such as one the fragment manager restored or the tab the user
        // chose, is left in place.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            binding.btnNavigation.selectedItemId = R.id.movies
            showTab(1)
        }
    }
}
