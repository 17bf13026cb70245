/*
 * Runs the galvovio home screen. onCreate binds the page views and toolbar, checks the app holder,
 * loads the stored service and builds a client from its config, and stops at the first check that
 * fails. After the checks it records screen metrics in the view model, either at once or after a
 * later layout pass, then shows a loading indicator and asks the client for a token. The bottom
 * tabs swap a page fragment into the frame layout, and the default tab is shown only while the
 * frame is empty. A pause flag makes every resume that follows a pause reload the banner ad and
 * restore the default tab.
 */
package com.lanlevik.services.galvovio.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelLazy
import base.HostActivity
import app.callbacks.MultiTaskCallback as AdCloseCallback
import app.callbacks.DispatchCallback
import app.callbacks.GalvovioMainLayoutListener
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import app.database2.ServicesDatabase
import databinding.TubiboxMainPageBinding
import app.galvovio.GalvoVioTab as TubiboxPageFragment
import app.handlers.MovieLoadTask
import d7.AppHolder
import app.galvovio.GalvoVioClient
import app.galvovio.GalvoVioViewModel
import androidx.core.view.ViewCompat as LayoutChecks
import g0.ScreenHelper as LayoutMetrics
import progress.LoadingDialog

/**
 * Hosts the galvovio pages. It needs a valid AppHolder, a stored "galvovio" service and a ready
 * client, and the page is closed when the service or client is missing.
 */
class GalvovioMainPage : HostActivity() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    lateinit var binding: TubiboxMainPageBinding
    /**
     * Left unset when onCreate returns early, as are movieServices and loader.
     */
    lateinit var tbUtils: GalvoVioClient
    lateinit var movieServices: MovieServices
    lateinit var init: AppHolder
    lateinit var loader: LoadingDialog

    /**
     * Stays false on the first resume after onCreate, so the banner and default tab are handled
     * only on resumes that follow a pause.
     */
    var wasPaused = false
    val edgeToEdge = LayoutMetrics()
    /**
     * Scoped to this activity's view model store, so the instance that receives the pending
     * metrics outlives configuration changes.
     */
    val viewModel: GalvoVioViewModel by ViewModelLazy(
        GalvoVioViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
    )

    /**
     * Each call builds a new page fragment that replaces whatever the frame holds. commit
     * schedules the swap rather than running it at once.
     */
    fun showFragment(page: Int) {
        val fragment = TubiboxPageFragment()
        fragment.page = page
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // backCallback is a property initialized at construction, so it already exists here even
        // though it is declared lower in the class. Registering it with this activity as owner
        // ties it to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // The layout is inflated without a parent, and bindViews checks it view by view before
        // anything else uses the binding.
        binding = bindViews(layoutInflater.inflate(R.layout.galvovio_main_page, null, false))
        setContentView(binding.root as ConstraintLayout)
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        init = AppHolder(this, application as App)
        // An invalid holder ends onCreate with no message and no finish, leaving the client,
        // service and loader fields unset.
        if (!init.isValid()) {
            return
        }

        // A missing "galvovio" service closes the page, and the return stops onCreate from reaching
        // fields that depend on it.
        movieServices = ServicesDatabase(this)
            .loadService("galvovio")
            ?: run {
                Toast.makeText(
                    this,
                    getString(R.string.services_not_available),
                    Toast.LENGTH_LONG
                ).show()

                finish()
                return
            }

        // The client is built from the loaded service's config, so it can only exist once a stored
        // service was found.
        tbUtils = GalvoVioClient(this, movieServices.getConfig())

        if (!tbUtils.ready) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()

            finish()
            return
        }

        // Measure right away if the root is already laid out, otherwise wait for the next layout pass
        val mainView = binding.root as ConstraintLayout
        if (LayoutChecks.isLaidOut(mainView) && !mainView.isLayoutRequested) {
            // The same measured helper instance is then stored in the view model as pending.
            edgeToEdge.measure(this)
            viewModel.pending = edgeToEdge
        } else {
            mainView.addOnLayoutChangeListener(GalvovioMainLayoutListener(this, 0))
        }

        loader = LoadingDialog(binding.loading as CircularProgressIndicator)
        loader.show()

        tbUtils.fetchToken(DispatchCallback(this, 5))
    }

    // Looks up every child view of the page layout, failing on the first one that is missing
    private fun bindViews(view: View): TubiboxMainPageBinding {
        // Each miss throws the exception built by missingView, which names the view by its
        // resource name rather than its numeric ID.
        val adView = ScreenHelpers.findChildViewById<RelativeLayout>(R.id.adView, view)
            ?: throw missingView(view, R.id.adView)
        val appbarLayout = ScreenHelpers.findChildViewById<AppBarLayout>(R.id.appbarLayout, view)
            ?: throw missingView(view, R.id.appbarLayout)
        val btnNavigation = ScreenHelpers.findChildViewById<BottomNavigationView>(R.id.btnNavigation, view)
            ?: throw missingView(view, R.id.btnNavigation)
        val frameLayout = ScreenHelpers.findChildViewById<FragmentContainerView>(R.id.frameLayout, view)
            ?: throw missingView(view, R.id.frameLayout)
        val layoutTop = ScreenHelpers.findChildViewById<ConstraintLayout>(R.id.layoutTop, view)
            ?: throw missingView(view, R.id.layoutTop)
        val loading = ScreenHelpers.findChildViewById<CircularProgressIndicator>(R.id.loading, view)
            ?: throw missingView(view, R.id.loading)
        val pageAnimeMovies = ScreenHelpers.findChildViewById<MaterialTextView>(R.id.pageAnimeMovies, view)
            ?: throw missingView(view, R.id.pageAnimeMovies)
        val pageAnimeTV = ScreenHelpers.findChildViewById<MaterialTextView>(R.id.pageAnimeTV, view)
            ?: throw missingView(view, R.id.pageAnimeTV)
        val pageMovies = ScreenHelpers.findChildViewById<MaterialTextView>(R.id.pageMovies, view)
            ?: throw missingView(view, R.id.pageMovies)
        val pageTVShows = ScreenHelpers.findChildViewById<MaterialTextView>(R.id.pageTVShows, view)
            ?: throw missingView(view, R.id.pageTVShows)
        val toolbar = ScreenHelpers.findChildViewById<MaterialToolbar>(R.id.toolbar, view)
            ?: throw missingView(view, R.id.toolbar)
        // The root itself must be a ConstraintLayout, or this cast fails after all the lookups
        // have passed.
        return TubiboxMainPageBinding(
            view as ConstraintLayout, adView, appbarLayout, btnNavigation, frameLayout, layoutTop,
            loading, pageAnimeMovies, pageAnimeTV, pageMovies, pageTVShows, toolbar
        )
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    fun selectDefaultTab() {
        // An empty frame means no page has been shown yet. In that case the movies item is
        // selected and page 1 is shown; otherwise the page already chosen is kept.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            (binding.btnNavigation as BottomNavigationView)
                .setSelectedItemId(R.id.movies)
            showFragment(1)
        }
    }

    val backCallback = MovieLoadTask(this, 12)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * An interstitial ad is requested with a callback that carries the selected item, and the
     * super result is returned either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App)
            .getAdManager()
            .showInterstitial(this, false, AdCloseCallback(0, item, this))

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each pause leads to one banner load and one tab check.
        if (wasPaused) {
            wasPaused = false
            (init.app as App).getAdManager().showBanner(
                this,
                binding.adView as RelativeLayout
            )
            selectDefaultTab()
        }
    }
}
