/*
 * Shows one movie's detail screen for the "movieshd" service. onCreate checks, in order, that the
 * app is ready, that the service record exists, that its config loaded and that an "id" extra was
 * passed; each check that fails shows a toast and finishes. It then shows the banner ad, shows the
 * loading indicator and starts the startup task with a callback. The setDetail extension fills the
 * toolbar, poster, title, info rows and description from a Detail, and wires the watch and IMDb
 * buttons. The paused flag links onPause and onResume so the banner is shown again only after a
 * real pause.
 */
package com.lanlevik.services.moviehd.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.OnNextLayoutListener
import androidx.emoji2.text.ServiceSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.moviehd.model.Detail
import base.HostActivity
import d6.TabRowFactory
import d7.AppHolder
import progress.LoadingDialog
import g0.ScreenHelper as WidthMeasurer
import tasks.StartupTask
import app.listeners.MenuActionListener
import app.action.ClickHandler2 as ClickHandler
import app.ads.ActionDispatcher
import app.handlers.MovieLoadTask as BackCallback
import com.lanlevik.androidstreaming.movies.activity.ActivityCallbacks as CallbackRegistry
import app.handlers.MovieHDDetailClickListener as DetailClickListener
import app.handlers.MovieHDActionHandler as MovieLoadCallback
import app.database2.ServicesDatabase
import databinding.MovieViewBinding
import y.DescriptionRunnable

class MovieHDViewMovie : HostActivity() {

    lateinit var binding: MovieViewBinding
    lateinit var loadingIndicator: LoadingDialog
    lateinit var initializer: AppHolder
    lateinit var movieServices: MovieServices
    lateinit var config: ServiceSettings
    @JvmField
    var label = ""
    /**
     * Set in onPause so onResume shows the banner again only after a pause, not on the first
     * resume after onCreate, which has already shown it.
     */
    var paused = false
    val widthMeasurer = WidthMeasurer()
    val onBackPressedCall = BackCallback(this, 0)
    lateinit var tabRow: TabRowFactory

    @JvmField
    var movieId: Int = 0

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallbackRegistry.register(this, onBackPressedCall)
        binding = MovieViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (setToolbar(binding.toolbar))
        val actionBar = supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        initializer = AppHolder(this, application as App)
        // Returns without finishing, so movieServices, config, loadingIndicator and tabRow stay
        // unset and must not be read on this path.
        if (!initializer.isReady) return

        val serviceDb = ServicesDatabase(this)
        val service = serviceDb.getService("movieshd")
        if (service != null) {
            movieServices = service

        } else {
            Toast.makeText(
                this, getString(R.string.services_not_available), Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        config = ServiceSettings(movieServices.getConfig())
        if (!config.loaded) {
            Toast.makeText(
                this, getString(R.string.services_not_available), Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // A missing extra yields the default 0, which the next check rejects like an explicit 0.
        movieId = intent.getIntExtra("id", 0)
        if (movieId == 0) {
            Toast.makeText(this, "Invalid movie id", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        (initializer.application as App).adManager.showBanner(this, binding.adView)
        ActionDispatcher.prepare((initializer.application as App).adManager, this)

        loadingIndicator = LoadingDialog(binding.loading)
        tabRow = TabRowFactory(this)
        // The indicator is shown before the startup task runs.
        loadingIndicator.show()

        StartupTask.run(initializer, MovieLoadCallback(this, 2))

        binding.toolbar.setOnClickListener(ClickHandler(this, 14))

        // poster takes a third of the measured width once it has been laid out
        if (binding.poster.isLaidOut && binding.poster.isLayoutRequested.not()) {
            // For example, a measured width of 900 sets the poster width to 300. A width of 0
            // leaves the layout params unchanged.
            widthMeasurer.measure(this)
            if (widthMeasurer.width > 0) {
                binding.poster.layoutParams?.run {
                    width = widthMeasurer.width / 3
                    binding.poster.layoutParams = this
                }
            }
        } else {
            // If the poster has not been laid out yet, sizing is deferred to a listener that fires
            // on its next layout.
            binding.poster.addOnLayoutChangeListener(OnNextLayoutListener(this, 14))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The item goes to the ad manager through a listener, but super's result is returned whatever
     * that listener does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (initializer.application as App).adManager.dispatch(
            this, false, MenuActionListener(28, item, this)
        )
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
            (initializer.application as App).adManager.showBanner(this, binding.adView)
        }
    }
}

/**
 * Fills the detail views from data. Rows are appended to tabLayout, so each call adds another set
 * of rows.
 */
fun MovieHDViewMovie.setDetail(data: Detail) {
    binding.toolbar.title = data.title
    // The colour drawable is used as Glide's placeholder and error image, and alone when there is
    // no poster URL.
    val drawable = ColorDrawable(data.color)
    if (data.poster.isNotEmpty()) {
        Glide.with(this).load(data.poster).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(drawable).error(drawable)
            .into(binding.poster)
    } else {
        binding.poster.setImageDrawable(drawable)
    }
    // some case movie title has year...
    var title = data.title
    // The lazy group stops at the first parenthesised number. For example, "Heat (1995)
    // Remastered" gives groups ["Heat (1995)", "Heat ", "1995"], and the title becomes "Heat".
    // Only the body text is changed; the toolbar keeps the full title.
    val mTitle = Regex("(.*?)\\(([0-9]+)\\)").find(title)
    if (mTitle != null) {
        val groups = mTitle.groupValues
        if (groups.isNotEmpty() && groups.size == 3) title = groups[1].trim()
    }
    binding.title.text = title

    // year takes priority over startyear. If neither is positive, no Year row is added.
    if (data.year > 0) {
        val year = tabRow.createRow("Year", data.year.toString(), true, false)
        binding.tabLayout.addView(year)
    } else if (data.startyear > 0) {
        val year = tabRow.createRow("Year", data.startyear.toString(), true, false)
        binding.tabLayout.addView(year)
    }
    // Rows appear in the order Year, Genres, Rating, Status, and empty fields are skipped.
    if (data.genre.isNotEmpty()) {
        val genre = tabRow.createRow("Genres", data.genre, true, false)
        binding.tabLayout.addView(genre)
    }
    if (data.rating.isNotEmpty()) {
        val rating = tabRow.createRow("Rating", data.rating, true, false)
        binding.tabLayout.addView(rating)
    }
    if (data.state.isNotEmpty()) {
        val state = tabRow.createRow("Status", data.state, true, false)
        binding.tabLayout.addView(state)
    }
    if (data.desc.isNotEmpty()) {
        // Only the exact "<br/>" form becomes a newline; other break tags stay as text.
        val desc = data.desc.replace("<br/>", "\n")
        binding.desc.text = desc
        binding.desc.visibility = View.VISIBLE
        binding.desc.post(DescriptionRunnable(8, this, desc))
    }
    // The third argument tells the two buttons apart: 0 for watch and 1 for IMDb, both built from
    // the same Detail.
    binding.btnWatch.setOnClickListener(DetailClickListener(this, data, MovieHDViewMovie.DEFAULT_FLAG))
    binding.btnImdb.setOnClickListener(DetailClickListener(this, data, MovieHDViewMovie.DEFAULT_FLAG + 1))
    // The scroll view is made visible only after every field has been filled.
    binding.nestedScrollView.visibility = View.VISIBLE
    LoadingDialog(initializer).loadBanner(binding.pvtBanner)
}
