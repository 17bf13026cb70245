/*
 * Runs the loklok service's main screen. onCreate binds the layout, loads the loklok service entry
 * and its settings, shows a banner ad and sends the config request while the loading indicator is
 * visible. checkPageType then uses the _supported flag to choose a path. When it is set, it picks
 * the default tab and wires the bottom navigation, the search icon and the three category buttons.
 * Otherwise it shows a not-supported dialog. The fields appHolder, lokUtils and loading are also
 * handed to the shared view model for the hosted fragments.
 */
package com.lanlevik.services.loklok.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.emoji2.text.ServiceSettings
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.BackPressCallback
import app.action.ResponseDispatcher
import app.ads.ActionDispatcher as AdManager
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.loklok.model.LokConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import base.HostActivity as p_2
import databinding.LokMainPageBinding
import app.ui.CloseListener
import g0.ScreenHelper as InsetsHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder as b_2
import m3.HostFragment
import l1.f_2
import l1.i_2
import app.listeners.MainPageClickListener
import app.content.CallbackDispatcher as NavItemListener
import progress.LoadingDialog
import d7.AppHolder
import app.database2.ServicesDatabase
import n3.HostViewModel as MainViewModel
import w9.JsonRequestBody as e0_2

class LokMainPage : p_2() {
    val viewModel: MainViewModel by viewModels()
    lateinit var appHolder: AppHolder
    lateinit var loading: LoadingDialog
    lateinit var binding: LokMainPageBinding
    lateinit var lokUtils: ServiceSettings


    lateinit var services: MovieServices

    /**
     * Set in onPause and cleared in onResume. As a result, the banner reloads only on a resume
     * that follows a pause, not on the first resume after onCreate, which loads the banner itself.
     */
    var _paused = false


    /**
     * Read by checkPageType and onResume. When it is true, the navigation and buttons are wired
     * and the default tab can be restored. When it is false, checkPageType shows the not-supported
     * dialog instead.
     */
    var _supported = false

    val insetsHelper = InsetsHelper()

    val activityCallback = BackPressCallback(this, 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as the lifecycle owner, so the callback is active only
        // while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, activityCallback)

        val inflater = layoutInflater
        // Inflated without a parent. Its root is cast to ConstraintLayout below and becomes the
        // content view.
        val contentView = inflater.inflate(R.layout.lok_main_page, null, false)
        // every required view has to be present in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        val adView = ScreenHelpers.findChildViewById(R.id.adView, contentView) as RelativeLayout? ?: missingView(R.id.adView)
        val btnAnime = ScreenHelpers.findChildViewById(R.id.btnAnime, contentView) as MaterialButton? ?: missingView(R.id.btnAnime)
        val btnMovies = ScreenHelpers.findChildViewById(R.id.btnMovies, contentView) as MaterialButton? ?: missingView(R.id.btnMovies)
        val btnNavigation = ScreenHelpers.findChildViewById(R.id.btnNavigation, contentView) as BottomNavigationView?
            ?: missingView(R.id.btnNavigation)
        val btnTvShow = ScreenHelpers.findChildViewById(R.id.btnTvShow, contentView) as MaterialButton? ?: missingView(R.id.btnTvShow)
        // frameLayout and layoutTop are only checked for presence and are not kept in the binding.
        // frameLayout is later reached by its id for fragment transactions.
        ScreenHelpers.findChildViewById(R.id.frameLayout, contentView) as FragmentContainerView? ?: missingView(R.id.frameLayout)
        val iconSearch = ScreenHelpers.findChildViewById(R.id.iconSearch, contentView) as ShapeableImageView? ?: missingView(R.id.iconSearch)
        ScreenHelpers.findChildViewById(R.id.layoutTop, contentView) as ConstraintLayout? ?: missingView(R.id.layoutTop)
        val loadingView = ScreenHelpers.findChildViewById(R.id.loading, contentView) as CircularProgressIndicator?
            ?: missingView(R.id.loading)
        val root = contentView as ConstraintLayout
        binding = LokMainPageBinding(
            root,
            adView,
            btnAnime,
            btnMovies,
            btnNavigation,
            btnTvShow,
            iconSearch,
            loadingView
        )

        setContentView(root)

        val app = application as App
        appHolder = AppHolder(this, app)
        // If initialization fails, the method stops here, before the service, ads, loading
        // indicator and config request are set up.
        if (!appHolder.initialize()) return
        viewModel.appHolder = appHolder

        val servicesDb = ServicesDatabase(this)
        // Without a stored loklok service entry the screen cannot run, so it shows a long toast
        // and finishes.
        val service = servicesDb.getService("loklok")
        if (service == null) {
            val message = getString(R.string.services_not_available)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        services = service
        lokUtils = ServiceSettings(this, services.config)
        viewModel.lokUtils = lokUtils

        val adManager = (appHolder.app as App).getAdManager()
        adManager.loadBanner(this, binding.adView)
        AdManager.attach((appHolder.app as App).getAdManager(), this)

        loading = LoadingDialog(binding.loading)
        viewModel.loading = loading

        // Insets are measured only once the root has been laid out, so viewModel.insetsHelper
        // stays unset until then.
        binding.root.doOnLayout {
            insetsHelper.measure(this)
            viewModel.insetsHelper = insetsHelper
        }

        // The indicator is shown before the request starts. The URL is config.host followed by
        // config.configUrl, so host "h/" and configUrl "c" give "h/c". The call uses the
        // configured user agent and the service headers, and is given a ResponseDispatcher for
        // this activity.
        loading.show()
        val config = lokUtils.lokConfig as LokConfig
        val url = config.host + config.configUrl
        val builder = f_2(url)
        val data = SharedHelpers.clientConfig(25)
        builder.g = e0_2(data)
        builder.h = config.useragent
        builder.b(lokUtils.headers())
        builder.c()
        val call = i_2(builder)
        call.f(ResponseDispatcher(this, 3))
    }

    fun checkPageType() {
        val s: String?
        if (_supported) {
            // Runs before the navigation listener is set, so selecting the movies item here does
            // not reach NavItemListener.
            selectDefaultTab()
            binding.btnNavigation.setOnItemSelectedListener(NavItemListener(this, 10))
            // Each MainPageClickListener gets this activity and an index: 0 for search, then 1, 2
            // and 3 for movies, TV shows and anime.
            binding.iconSearch.setOnClickListener(MainPageClickListener(this, 0))
            binding.btnMovies.setOnClickListener(MainPageClickListener(this, 1))
            binding.btnTvShow.setOnClickListener(MainPageClickListener(this, 2))
            binding.btnAnime.setOnClickListener(MainPageClickListener(this, 3))
            return
        }
        s = getString(R.string.lok_not_support)

        val dialogBuilder = b_2(this)
        dialogBuilder.setMessage(s)
        dialogBuilder.setPositiveButton(R.string.close, CloseListener(0))
        val dialog = dialogBuilder.create()
        // The dialog is shown only while the activity isn't finishing. A null positive button (-1
        // is DialogInterface.BUTTON_POSITIVE) ends the method before its text case is changed. Any
        // exception from showing or styling the dialog is swallowed.
        try {
            if (!isFinishing) {
                dialog.show()
                val positive = dialog.getButton(-1) ?: return
                positive.isAllCaps = false
            }
        } catch (ignored: Exception) {
        }
    }

    // open the movies tab when no fragment is shown yet
    fun selectDefaultTab() {
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            binding.btnNavigation.selectedItemId = R.id.movies
            // Page type 1 goes with the movies item, the same number LokMovieList maps to
            // "Movies".
            showFragment(pageType = 1)
        }
    }

    fun showFragment(pageType: Int) {
        // A new HostFragment is made on each call and replaces whatever fragment frameLayout
        // holds. commit schedules the transaction rather than running it at once.
        val frames = HostFragment()
        frames.sourceType = pageType
        val movies = supportFragmentManager
        val tvSeries = movies.beginTransaction()
        tvSeries.replace(R.id.frameLayout, frames)
        tvSeries.commit()
    }


    override fun onResume() {
        super.onResume()
        if (_paused) {
            _paused = false
            val app = appHolder.app as App
            val adManager = app.getAdManager()
            adManager.loadBanner(this, binding.adView)
            // After a pause, and only with support confirmed, the movies tab is restored if the
            // container has no fragment.
            if (_supported) selectDefaultTab()
        }
    }

    override fun onPause() {
        super.onPause()
        _paused = true
    }

    companion object {
        const val NONE = 0
        const val REQUEST_CODE = 0
    }
}
