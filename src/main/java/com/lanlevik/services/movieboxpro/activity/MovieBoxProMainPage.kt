/*
 * Shows the service's home page: it checks the "showbox" service record and its config, then
 * attaches banner ads, shows the loading view and posts a form-encoded request for page 1 of the
 * "Home_list_type_v5" list. The response is handed to a ResponseDispatcher built with this
 * activity and 4. populateHomeList fills the RecyclerView with a HomeAdapter whose item size comes
 * from the measured screen width, then reveals the top bar and wires its movie and TV buttons.
 * loadPage sends a PageAction for a page number through the ad manager's dispatch.
 */
package com.lanlevik.services.movieboxpro.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SharedHelpers
import androidx.core.view.doOnLayout
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.LinearLayoutManager

import app.action.ResponseDispatcher
import app.moviebox.callbacks.MainPageClickListener
import app.moviebox.callbacks.PageHolder
import app.listeners.MenuActionListener

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices

import base.HostActivity

import d7.AppHolder

import progress.LoadingDialog

import g0.ScreenHelper as ScreenMetrics

import ui.home.adapter.HomeAdapter

import java.util.ArrayList

import network.RequestBuilder

import m3.StreamLoadTask as PageAction

import mbp.MbpUtils
import com.lanlevik.services.movieboxpro.model.Feature

import app.ads.ActionDispatcher

import app.database2.ServicesDatabase

import databinding.MovieBoxProMainPageBinding

import http.HttpClient

class MovieBoxProMainPage : HostActivity() {

    lateinit var binding: MovieBoxProMainPageBinding
    lateinit var initHelper: AppHolder
    lateinit var movieServices: MovieServices
    lateinit var mbpUtils: MbpUtils
    lateinit var loadingController: LoadingDialog

    /**
     * Filled by measure once the root view is laid out; populateHomeList divides its width by 3,
     * so it should run only after that layout pass.
     */
    val layoutHelper = ScreenMetrics()

    var paused = false

    /**
     * Wraps the page number in a PageAction, with this activity and 1, and passes it through the
     * ad manager's dispatch instead of requesting directly.
     */
    fun loadPage(page: Int) {
        (initHelper.app as App).adManager.dispatch(
            this@MovieBoxProMainPage, false,
            PageAction(
            this@MovieBoxProMainPage,
            page,
            1
        )
        )
    }

    companion object {

        /**
         * Static and takes the activity explicitly, so code holding only a MovieBoxProMainPage
         * reference can fill its list.
         */
        @JvmStatic
        fun populateHomeList(
            activity: MovieBoxProMainPage,
            movieList: List<Feature>
        ) {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            with(activity.binding.recyclerView) {
                this.layoutManager = layoutManager
                // Integer division sets the item size: a 1080 px width gives 360, and 1000 gives
                // 333.
                adapter = HomeAdapter(
                    activity,
                    activity.layoutHelper.width / 3,
                    ArrayList(movieList),
                    PageHolder(activity)
                )
            }
            // The top bar with the movie and TV buttons becomes visible only once the list is
            // filled; the buttons get listeners 0 and 1.
            activity.binding.layoutTop.visibility = View.VISIBLE

            activity.binding.btnMovies.setOnClickListener(MainPageClickListener(activity, 0))
            activity.binding.btnTvShow.setOnClickListener(MainPageClickListener(activity, 1))

        }
    }
    /**
     * Registered first in onCreate, so it is already attached when a later check returns early.
     */
    val pendingAction = BackPressCallback(this, 22)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, pendingAction)
        binding = MovieBoxProMainPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.setSupportActionBar(binding.toolbar)
        val supportActionBar = this.getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
        initHelper = AppHolder(this, application as App)
        // This return does not call finish; it only skips the remaining setup, including the home
        // request.
        if (!initHelper.verify()) return

        val serviceData =
            ServicesDatabase(this@MovieBoxProMainPage).getService("showbox")
        if (serviceData == null) {
            Toast.makeText(
                this@MovieBoxProMainPage,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        movieServices = serviceData
        mbpUtils = MbpUtils(
            this,
            movieServices.config
        )
        // An invalid config closes the activity with the same message as a missing service record.
        if (!mbpUtils.valid) {
            Toast.makeText(
                this@MovieBoxProMainPage,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // Screen size is measured once the root view has been laid out
        binding.root.doOnLayout {
            layoutHelper.measure(this@MovieBoxProMainPage)
        }

        (initHelper.app as App).adManager.attachBanner(
            this@MovieBoxProMainPage, binding.adView
        )
        ActionDispatcher.initAds(
            (initHelper.app as App).adManager,
            this@MovieBoxProMainPage
        )

        loadingController = LoadingDialog(binding.loading)
        // The loading view is shown before the request is queued, so it is visible while the home
        // list is fetched.
        loadingController.show()

        // Every request field is a string; this asks for page "1" of the all-types home list,
        // limited to "10" per page.
        val mainData = mbpUtils.buildMainData(false).apply {
            module = "Home_list_type_v5"
            page = "1"
            type = "all"
            pagelimit = "10"
            private_mode = "0"
        }
        val body = mbpUtils.buildBody(mainData, false)
        // The request goes to the API URL taken from the service config, with a form-urlencoded
        // body built by buildBody from mainData.
        val request = RequestBuilder(mbpUtils.config.getApiUrl())
        request.client = HttpClient(SharedHelpers.clientConfig(25))
        request.contentType = "application/x-www-form-urlencoded"
        request.body = body
        // enqueueCallback runs the request asynchronously, so onCreate returns before the
        // response; the result goes to the ResponseDispatcher.
        SharedHelpers.request(request, request).enqueueCallback(ResponseDispatcher(this@MovieBoxProMainPage, 4))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (initHelper.app as App).adManager.dispatch(
            this@MovieBoxProMainPage,
            false,
            MenuActionListener(
                8,
                item,
                this@MovieBoxProMainPage,
            )
        )
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Re-attaches the banner only when returning from a pause, because onCreate already attached
     * it once.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            (initHelper.app as App).adManager.attachBanner(
                this@MovieBoxProMainPage, binding.adView
            )
        }
    }
}
