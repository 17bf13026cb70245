/*
 * Activity that reads a Watch from the JSON "watch" intent extra, rejects a missing or stream-less
 * one, and passes it with its helper objects to an activity-scoped WatchViewModel that its
 * fragments can read. After ads load and the loading indicator appears, start-up continues only
 * once storage permission is held: either directly in onCreate or, after a grant, from
 * onRequestPermissionsResult, with both paths building the same DispatchCallback and AdBlockProbe.
 * The movies frame is filled by selectDefaultTab, which onResume also calls after a real pause.
 */
package com.lanlevik.androidstreaming.movies.activity

import app.util2.PlayerVersionChecker
import app.util2.PermissionHelper as StoragePermission
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import app.action.ActionDispatcher
import app.callbacks.DispatchCallback
import app.stream.WatchViewModel
import app.movies.download.WatchMoviesFragment
import com.bumptech.glide.manager.AdBlockProbe
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import base.HostActivity
import d6.TabRowFactory
import d7.AppHolder
import progress.LoadingDialog

class WatchMovies : HostActivity() {

    private val viewModel: WatchViewModel by viewModels()

    private lateinit var tabRow: TabRowFactory

    lateinit var init: AppHolder

    private lateinit var watch: Watch
    private lateinit var storagePermission: StoragePermission
    private lateinit var storageUtils: PlayerVersionChecker

    /**
     * Set by onPause so that onResume acts only when returning from a pause, not on the resume
     * that follows onCreate.
     */
    private var paused = false
    private var loadingController: LoadingDialog? = null

    private val backStackListener = FragmentManager.OnBackStackChangedListener { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        setContentView(R.layout.watch_movies)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val app = application as App

        init = AppHolder(this, app)
        // Returning here skips the view model setup, the loading controller and the permission
        // step, so nothing later in onCreate runs.
        if (!init.isReady()) return

        val watchJson = intent.getStringExtra("watch")
        // A missing extra gives null here without calling Gson, and so does a JSON literal null.
        val movies = watchJson?.let { init.gson.fromJson(it, Watch::class.java) }
        if (movies == null) {
            Toast.makeText(this, "Data watch movies not available, please back press and try again", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        watch = movies
        // A Watch with no streams is treated like missing data, since there is nothing to play.
        if (watch.listStream.isEmpty()) {
            Toast.makeText(this, "Data watch movies not available, please back press and try again", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The view model must receive these before any fragment is shown, because fragments read
        // the screen's data through it.
        viewModel.sessionData = init
        viewModel.init = init
        viewModel.watch = watch

        toolbar.title = movies.title
        if (movies.subtitle.isNotEmpty()) {
            toolbar.subtitle = movies.subtitle
        }
        val adView = findViewById<RelativeLayout>(R.id.adView)
        app.adManager.loadBanner(this, adView)
        app.adManager.loadInterstitial(this)

        storagePermission = StoragePermission(this)
        storageUtils = PlayerVersionChecker(this)
        viewModel.storageUtils = storageUtils

        tabRow = TabRowFactory(this)
        viewModel.tabRow = tabRow

        val loading = findViewById<CircularProgressIndicator>(R.id.loading)
        // The indicator is shown at once and stays until something calls hide on it through the
        // loading getter.
        loadingController = LoadingDialog(loading).apply { show() }

        // Loading stays on screen while permission is requested; AdBlockProbe is then started from
        // onRequestPermissionsResult only if the grant succeeds, so a denial leaves the spinner
        // showing.
        if (!storagePermission.hasStoragePermissions()) {
            StoragePermission.requestMediaPermissions(storagePermission)
            return
        }

        // Same start-up as the permission-granted path in onRequestPermissionsResult; the two must
        // stay in step.
        val callback = DispatchCallback(this, 1)
        AdBlockProbe(init, true, callback)
    }

    /** The loading indicator, as the ad-block probe's answer hides it. */
    val loading: LoadingDialog
        get() = loadingController!!

    /** Shows the default tab once the screen may be used. */
    fun initViews() {
        selectDefaultTab()
    }

    fun showTab(mode: Int) {
        // A new fragment replaces whatever is in the frame; selectDefaultTab passes mode 1.
        val f = WatchMoviesFragment().also { it.mode = mode }
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, f)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_download, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu action is handed to ActionDispatcher with the interstitial call, while the
        // super result is returned at once.
        init.app.adManager.showInterstitial(this, false, ActionDispatcher(4, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are ignored, and a partial grant leaves the screen on its loading
        // indicator.
        if (requestCode == 212) {
            if (StoragePermission.allGranted(requestCode, grantResults)) {

                val callback = DispatchCallback(this, 1)
                AdBlockProbe(init, true, callback)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the resume right after onCreate sees paused false and returns; after onPause
        // sets it true, the next resume clears it, reloads the banner and checks the tab.
        if (paused)
            paused = false
        else
            return

        val adView = findViewById<RelativeLayout>(R.id.adView)
        init.app.adManager.loadBanner(this, adView)
        selectDefaultTab()
    }

    fun selectDefaultTab() {
        // Set default tab if no fragment is currently showing
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
        // An existing fragment is kept, so returning from a pause does not reset the chosen tab.
        if (currentFragment == null) {
            findViewById<BottomNavigationView>(R.id.btnNavigation).selectedItemId = R.id.movies
            showTab(1)
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
