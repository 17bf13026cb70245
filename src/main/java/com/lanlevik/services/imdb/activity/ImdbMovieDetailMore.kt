/*
 * Shows a read-only list handed over by intent. onCreate binds the layout and then requires the
 * "title", "subtitle" and "content" extras, parsing the content JSON with Gson into a list that is
 * shown in a vertical RecyclerView through MovieInfoDetailAdapter. A missing extra or an empty
 * list shows a toast and finishes the activity. As on the main IMDb page, menu selections go
 * through the interstitial and the banner is reloaded after each pause.
 */
package com.lanlevik.services.imdb.activity

import app.action.ActionDispatcher
import ui.home.adapter.MovieInfoDetailAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import base.HostActivity
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import databinding.ImdbMovieDetailMoreBinding
import app.imdb.support.MovieInfoDetailListType
import d7.AppHolder

class ImdbMovieDetailMore : HostActivity() {

    lateinit var movieTitle: String
    lateinit var movieSubtitle: String
    /**
     * Starts as an empty list so the isEmpty check below still works when the content extra is
     * absent.
     */
    var movies: List<Any?> = ArrayList()

    lateinit var init: AppHolder
    lateinit var binding: ImdbMovieDetailMoreBinding
    var paused = false

    // registered with the back dispatcher in onCreate
    val backPressedCallback = BackPressCallback(this, 11)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val view = layoutInflater.inflate(R.layout.imdb_movie_detail_more, null, false)
        // every required view must be present, else the missing id is reported
        var missingId = R.id.adView
        // missingId advances before each lookup, so the exception names the first view not found;
        // appbarLayout is checked but not kept.
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout?
        if (adView != null) {
            missingId = R.id.appbarLayout
            if (ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? != null) {
                missingId = R.id.recyclerView
                val recyclerView = ScreenHelpers.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.toolbar
                    val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
                    if (toolbar != null) {
                        val root = view as ConstraintLayout
                        binding = ImdbMovieDetailMoreBinding(root, adView, recyclerView, toolbar, 2)
                        setContentView(root)
                        setSupportActionBar(binding.toolbar)
                        supportActionBar?.run {
                            setDisplayHomeAsUpEnabled(true)
                            setDisplayShowHomeEnabled(true)
                        }

                        init = AppHolder(this, application as App)
                        // If start() returns false, onCreate stops here and no extras are read.
                        if (!init.start()) return

                        intent.getStringExtra("title")?.also {
                            movieTitle = it
                        } ?: run {
                            Toast.makeText(
                                this,
                                "Imdb title not found",
                                Toast.LENGTH_LONG
                            ).show()
                            // finish() does not end onCreate, so each failure branch returns right
                            // after it; without the return, the code below would read an unset
                            // lateinit property.
                            finish()
                            return
                        }

                        intent.getStringExtra("subtitle")?.also {
                            movieSubtitle = it
                        } ?: run {
                            Toast.makeText(
                                this,
                                "Imdb detail not found",
                                Toast.LENGTH_LONG
                            ).show()
                            finish()
                            return
                        }

                        // Parsed with the generic type from MovieInfoDetailListType so that Gson
                        // builds a List. A null result leaves movies empty, and malformed JSON
                        // makes fromJson throw rather than return null.
                        intent.getStringExtra("content")?.run {
                            val type = MovieInfoDetailListType().type
                            val list = (init.gson as Gson)
                                .fromJson<List<Any?>>(this, type)
                            if (list != null) {
                                movies = list
                            }
                        }

                        // Catches a missing content extra, a null parse and an empty JSON array
                        // alike.
                        if(movies.isEmpty()) {
                            Toast.makeText(
                                this,
                                "data List detail not found",
                                Toast.LENGTH_LONG
                            ).show()
                            finish()
                            return
                        }

                        // Title and subtitle are applied only after all three extras have passed
                        // their checks.
                        binding.toolbar.title = movieTitle
                        binding.toolbar.subtitle = movieSubtitle

                        binding.recyclerView.layoutManager = LinearLayoutManager(
                            this, RecyclerView.VERTICAL, false
                        )
                        binding.recyclerView.addItemDecoration(
                            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                        )
                        // The list is handed to the adapter as parsed, in JSON order.
                        binding.recyclerView.adapter = MovieInfoDetailAdapter(
                            this, movies, true,
                            true
                        )
                        return
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The selected item goes into ActionDispatcher code 9, which is passed to showInterstitial;
     * super's result is returned either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.showInterstitial(
            this, false,
            ActionDispatcher(9, item, this)
        )
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * The first resume after onCreate skips the reload, because paused is set only in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            (init.app as App).adManager.loadBanner(
                this,
                binding.adView
            )
        }
    }
}
