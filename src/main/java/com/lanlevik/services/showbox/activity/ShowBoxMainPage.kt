/*
 * Builds the ShowBox home screen. It binds the layout by hand and runs the same service and
 * settings checks as the episode list. It then shows a loading indicator and posts a form-encoded
 * home-list request, whose reply goes to a ResponseListener. showList fills the screen from a list
 * of sections: it attaches a HomeListAdapter sized from the measured window width, reveals the top
 * layout and wires the Movies and TV show buttons. Menu items and category choices both run behind
 * an interstitial, by passing an action object to showInterstitial.
 */
package com.lanlevik.services.showbox.activity

import actions.CategoryAction

import app.ads.ActionDispatcher as AdManager

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import clients.ClientFactory

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.showbox.model.DataMain
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

import base.HostActivity as BaseActivity

import app.database2.ServicesDatabase as MoviesDb

import databinding.MainPageBinding

import display.WindowSize

import home.HomeListAdapter

import http.JsonRequestBody as ClientWrapper

import java.util.ArrayList

import listeners.ResponseListener

import progress.LoadingDialog as LoadingIndicator

import mainpage.ButtonClickListener
import mainpage.ItemClickCallback
import mainpage.MenuItemAction

import navigation.BackCallback

import network.RequestBuilder

import request.RequestFactory

import d7.AppHolder as AppInit

import utils.ShowBoxUtils

class ShowBoxMainPage : BaseActivity() {

    /**
     * Set by onPause and cleared by onResume, so the banner is reloaded only after a real pause.
     */
    var paused = false
    lateinit var sbUtils: ShowBoxUtils
    lateinit var binding: MainPageBinding
    lateinit var init: AppInit
    lateinit var movieServices: MovieServices
    lateinit var loadingHelper: LoadingIndicator
    /**
     * Filled in by measure once the root view has been laid out; showList reads its width.
     */
    var layoutHelper: WindowSize = WindowSize()
    val backCallback = BackCallback(this, 2)

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun showList(page: ShowBoxMainPage, list: ArrayList<Any>) {
            val recyclerView = page.binding.recyclerView as RecyclerView
            recyclerView.setLayoutManager(LinearLayoutManager(page, 1, false))
            val sectionAdapter = HomeListAdapter(page, page.layoutHelper.width / 3, list, ItemClickCallback(page))
            recyclerView.setAdapter(sectionAdapter)

            (page.binding.layoutTop as ConstraintLayout).setVisibility(View.VISIBLE)

            (page.binding.btnMovies as MaterialButton).setOnClickListener(ButtonClickListener(page, 0))
            (page.binding.btnTvShow as MaterialButton).setOnClickListener(ButtonClickListener(page, 1))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        onBackPressedDispatcher.addCallback(this, backCallback)

        val view = layoutInflater.inflate(R.layout.showbox_main_page, null, false)
        // Bind the layout's views, failing on the first one that is missing
        run {
            // missingId tracks the view about to be looked up, so the throw below names the first
            // missing one.
            var missingId = R.id.adView
            val adView = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.adView) as RelativeLayout?
            if (adView != null) {
                missingId = R.id.appbarLayout
                val appbarLayout = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.appbarLayout) as AppBarLayout?
                if (appbarLayout != null) {
                    missingId = R.id.btnMovies
                    val btnMovies = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.btnMovies) as MaterialButton?
                    if (btnMovies != null) {
                        missingId = R.id.btnTvShow
                        val btnTvShow = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.btnTvShow) as MaterialButton?
                        if (btnTvShow != null) {
                            missingId = R.id.layoutTop
                            val layoutTop = com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.layoutTop) as ConstraintLayout?
                            if (layoutTop != null) {
                                missingId = R.id.loading
                                val loading =
                                    com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.loading) as CircularProgressIndicator?
                                if (loading != null) {
                                    missingId = R.id.recyclerView
                                    val recyclerView =
                                        com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                                    if (recyclerView != null) {
                                        missingId = R.id.toolbar
                                        val toolbar =
                                            com.bumptech.glide.DisplayHelpers.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                        if (toolbar != null) {
                                            this.binding = MainPageBinding(
                                                view as ConstraintLayout,
                                                adView,
                                                appbarLayout,
                                                btnMovies,
                                                btnTvShow,
                                                layoutTop,
                                                loading,
                                                recyclerView,
                                                toolbar
                                            )
                                            // Exits only the run lambda, skipping the throw.
                                            return@run
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup falls through to here, with binding still unassigned.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        setContentView(this.binding.root as ConstraintLayout)

        setSupportActionBar(this.binding.toolbar as MaterialToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }

        // ── Init ──
        init = AppInit(this, application as App)
        // Stops onCreate without finishing the activity; later fields stay unset.
        if (!init.verify()) return

        // ── Services & ShowBox ──
        MoviesDb(this).findService("showbox")?.let { movieServices = it } ?: run {
            // Shown only when findService returns null, because the let lambda itself yields a
            // non-null Unit.
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        sbUtils = ShowBoxUtils(this, movieServices.config)
        if (!sbUtils.valid) {
            Toast.makeText(this, getString(R.string.services_not_available), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // 🔑 Layout helper (setup sekali!)
        val root: View = binding.root as ConstraintLayout
        // doOnLayout runs the action at once if the view is already laid out, otherwise once after
        // its next layout, so the width is read from real dimensions.
        root.doOnLayout { layoutHelper.measure(this) }

        // ── Ads ──
        (init.app as App).adManager().loadBanner(this, binding.adView as RelativeLayout)

        // ── Interstitial ──
        (init.app as App).adManager().let { AdManager.loadInterstitial(it, this) }

        // ── Loading ──
        loadingHelper = LoadingIndicator(binding.loading as CircularProgressIndicator)
        // Shown before the request is sent; nothing in this method hides it again.
        loadingHelper.show()

        // ── Home payload ──
        val data: DataMain = sbUtils.createData(false)
        // The module name depends on the configured service: "movieboxpro" selects
        // Home_list_type_v5, and any other value selects Home_list_type_v3.
        data.module = if (sbUtils.settings.useServices == "movieboxpro") "Home_list_type_v5" else "Home_list_type_v3"
        // The request asks for the first page, all types, 10 entries per page and private_mode
        // "0"; every field is sent as a string.
        data.page = "1"
        data.type = "all"
        data.pagelimit = "10"
        data.private_mode = "0"

        // The encoded payload becomes the form body sent to the server's apiUrl.
        val body = sbUtils.encode(data, false)
        val url = sbUtils.server.apiUrl

        // The client, content type and body must all be set on the builder before
        // RequestFactory.create reads it.
        val builder = RequestBuilder(url)
        val client = ClientFactory.create(28)
        builder.httpClient = ClientWrapper(client)
        val contentType = "application/x-www-form-urlencoded"
        builder.contentType = contentType
        builder.body = body

        RequestFactory.create(builder, builder)
            .execute(ResponseListener(this, 10))
    }

    /**
     * The category is carried inside a CategoryAction, which is handed to showInterstitial.
     */
    fun loadCategory(category: Int) {
        (init.app as App).adManager().showInterstitial(this, false, CategoryAction(this, category, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager().showInterstitial(
            this, false,
            MenuItemAction(1, item, this)
        )
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Skips the first resume after onCreate, since the banner was already loaded there.
     */
    override fun onResume() {
        super.onResume()
        if (!paused) return
        paused = false
        (init.app as App).adManager().loadBanner(this, binding.adView as RelativeLayout)
    }
}
