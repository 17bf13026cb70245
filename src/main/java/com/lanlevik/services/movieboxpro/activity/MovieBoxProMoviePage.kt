/*
 * Hosts a MovieBoxProHost fragment for movies (type 1) or TV shows (type 2) under a bottom
 * navigation bar, sharing the app holder, services database and MbpUtils through a MovieListData
 * view model. onCreate binds the views, fills the view model and finishes if the "showbox" service
 * is missing or invalid. It then shows the fragment named by the "fragment_type" extra and makes
 * the bar's selected item match it. selectionPending makes the item listener ignore one selection
 * event. onResume puts the movies fragment back when the container is found empty after a pause.
 */
package com.lanlevik.services.movieboxpro.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.OnNextLayoutListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.BackPressCallback
import base.HostActivity
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.filter.MovieBoxProHost
import databinding.PageBinding
import app.listeners.MenuActionListener
import mbp.MbpUtils
import mbp.MovieListData
import d7.AppHolder
import app.database2.ServicesDatabase

class MovieBoxProMoviePage : HostActivity() {

    /**
     * Takes 1 when Movies is chosen and 2 for any other item; it defaults to 1 when the extra is
     * absent.
     */
    var fragmentType = 1
    lateinit var binding : PageBinding
    lateinit var init : AppHolder
    /**
     * While true, the next selection event is consumed without replacing the fragment, and the
     * flag is cleared.
     */
    var selectionPending = true
    /**
     * Scoped to this activity; its fields are filled in onCreate before the first fragment is
     * shown.
     */
    val viewModel by viewModels<MovieListData>()
    lateinit var mbpUtils : MbpUtils
    lateinit var servicesDB: ServicesDatabase
    lateinit var movieServices: MovieServices
    var paused = false

    val backCallback = BackPressCallback(this, 24)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
        val view = layoutInflater.inflate(R.layout.movieboxpro_movie_page, null, false)
        // The first view missing from the layout aborts with its resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout? ?: missing(R.id.adView)
        val appbarLayout = ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? ?: missing(R.id.appbarLayout)
        val navigationView = ScreenHelpers.findChildViewById(R.id.btnNavigation, view) as BottomNavigationView? ?: missing(R.id.btnNavigation)
        val frameLayout = ScreenHelpers.findChildViewById(R.id.frameLayout, view) as FragmentContainerView? ?: missing(R.id.frameLayout)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: missing(R.id.toolbar)
        binding = PageBinding(view as ConstraintLayout, adView, appbarLayout, navigationView, frameLayout, toolbar, 3)
        setContentView(binding.root as ConstraintLayout)

        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        init = AppHolder(this, application as App)
        if (!init.verify()){
            return
        }

        // The view model gets mbpUtils before the validity check, so it holds it even when the
        // activity is about to finish.
        viewModel.initializer = init
        servicesDB = ServicesDatabase(this)
        viewModel.servicesDB = servicesDB
        val movieServices = servicesDB.findService("showbox")
        if (movieServices == null) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        this.movieServices = movieServices
        mbpUtils = MbpUtils(this, movieServices.config)

        viewModel.mbpUtils = mbpUtils
        if (!mbpUtils.valid){
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        (init.app as App).adManager.loadBanner(this, binding.adView as RelativeLayout)
        (init.app as App).adManager.preload(this)
        // The fragment is shown before the bar's selected item is set, so the bar is synced to the
        // fragment, not the other way round.
        fragmentType = intent.getIntExtra("fragment_type", 1)
        showFragment(fragmentType)

        val navigation = binding.btnNavigation as BottomNavigationView
        // A bar that is already laid out with no pending layout gets its item set directly and the
        // flag cleared; otherwise a layout-change listener is added instead.
        if (navigation.isLaidOut && !navigation.isLayoutRequested){
            // Any fragment type other than 1 selects the TV shows item.
            if (fragmentType == 1){
                navigation.selectedItemId = R.id.movies
            } else {
                navigation.selectedItemId = R.id.tvshows
            }
            selectionPending = false
        } else {
            navigation.addOnLayoutChangeListener(OnNextLayoutListener(this, 11))
        }

        navigation.setOnItemSelectedListener { menuItem ->
            if (selectionPending){
                selectionPending = false
                return@setOnItemSelectedListener true
            }
            // Any item other than Movies is treated as type 2.
            if (menuItem.itemId == R.id.movies) {
                fragmentType = 1
                showFragment(fragmentType)
            } else {
                fragmentType = 2
                showFragment(fragmentType)
            }
            true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.runAfterAd(this, false, MenuActionListener(13, item,this))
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
            (init.app as App).adManager.loadBanner(this, binding.adView as RelativeLayout)
            // An empty container after a pause resets both the bar and the fragment to movies.
            if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
                (binding.btnNavigation as BottomNavigationView).selectedItemId = R.id.movies
                fragmentType = 1
                showFragment(fragmentType)
            }
        }
    }

    /**
     * Each call builds a new fragment and replaces whatever is in frameLayout, even when the type
     * is unchanged; commit only schedules the transaction and does not run it at once.
     */
    fun showFragment(type: Int){
        val fragment = MovieBoxProHost()
        fragment.type = type
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }
}
