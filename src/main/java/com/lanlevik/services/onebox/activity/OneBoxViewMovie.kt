/*
 * Shows the detail screen for one movie from the "onebox" service. onCreate builds the view
 * binding by hand, checks that the service, the intent's id and its title exist, and strips a
 * trailing "(year)" from the title. It then shows a progress indicator and sends the detail
 * request, handing the response to ResponseDispatcher. showDetail fills the screen from a Detail,
 * reading binding, tabRow, init and the parsed title fields, so it needs onCreate to have got past
 * all its checks first. The paused flag links onPause and onResume so the banner is reloaded only
 * when the screen returns from a pause.
 */
package com.lanlevik.services.onebox.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.Toast
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.services.onebox.model.Detail
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import base.HostActivity
import d6.TabRowFactory
import d7.AppHolder
import progress.LoadingDialog
import g0.ScreenHelper as ScreenInfo
import app.ads.ActionDispatcher as AdManager
import app.handlers.MovieCallback
import app.handlers.MovieLoadTask
import app.onebox.listeners.OneBoxViewClickListener
import app.action.ClickHandler
import app.action.ResponseDispatcher
import databinding.MovieViewBinding
import http.HttpClient
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import y.DescriptionRunnable
import app.onebox.OneBoxUtils
import request.RequestBuilder
import app.database2.ServicesDatabase

class OneBoxViewMovie : HostActivity() {
    companion object {
        const val VERSION_CODE = 0

        @JvmStatic
        fun showDetail(movie: OneBoxViewMovie, detail: Detail) {
            detail.title = movie.title
            detail.titleNoYear = movie.titleNoYear
            detail.id = movie.movieId
            movie.binding.toolbar.title = movie.title
            // One flat drawable of the detail's color is the placeholder, the error image and the
            // fallback when the poster URL is empty.
            val drawable = ColorDrawable(detail.color)
            if (detail.poster.isNotEmpty()) {
                Glide.with(movie).load(detail.poster).diskCacheStrategy(CacheStrategy.AUTOMATIC).placeholder(drawable).error(drawable)
                    .into(movie.binding.poster)
            } else {
                movie.binding.poster.setImageDrawable(drawable)
            }
            movie.binding.title.text = movie.titleNoYear
            // Each row is added only when its value is present: the year must be positive and the
            // strings non-empty. Rows are added in the order Year, Genres, Rating, Status. Nothing
            // clears tabLayout, so a second call would append duplicate rows.
            if (detail.year > 0) {
                movie.binding.tabLayout.addView(
                    movie.tabRow.createRow("Year", detail.year.toString(), true, false)
                )
            }
            if (detail.genre.isNotEmpty()) {
                movie.binding.tabLayout.addView(
                    movie.tabRow.createRow("Genres", detail.genre, true, false)
                )
            }
            if (detail.rating.isNotEmpty()) {
                movie.binding.tabLayout.addView(
                    movie.tabRow.createRow("Rating", detail.rating, true, false)
                )
            }
            if (detail.state.isNotEmpty()) {
                movie.binding.tabLayout.addView(
                    movie.tabRow.createRow("Status", detail.state, true, false)
                )
            }
            if (detail.desc.isNotEmpty()) {
                // Only the exact "<br/>" form becomes a newline, so "A<br/>B" shows as two lines
                // while "<br>" or "<br />" stay as literal text.
                val desc = detail.desc.replace("<br/>", "\n")
                movie.binding.desc.text = desc
                movie.binding.desc.visibility = View.VISIBLE
                // Posting queues the runnable on the view's message queue, so it runs after this
                // method returns and the new text has been applied.
                movie.binding.desc.post(DescriptionRunnable(9, movie, desc))
            }
            movie.binding.btnWatch.setOnClickListener(ClickHandler(26, movie, detail))
            movie.binding.btnImdb.setOnClickListener(OneBoxViewClickListener(movie, 1))
            // The content stays hidden until this point, so the user never sees a half-bound
            // screen.
            movie.binding.nestedScrollView.visibility = View.VISIBLE
            // This LoadingDialog is a new instance built on init; it is not the activity's loading
            // field.
            LoadingDialog(movie.init).loadBanner(movie.binding.pvtBanner)
        }
    }

    lateinit var binding: MovieViewBinding
    lateinit var init: AppHolder
    lateinit var loading: LoadingDialog
    lateinit var obUtils: OneBoxUtils
    private lateinit var movieServices: MovieServices
    private lateinit var tabRow: TabRowFactory
    /**
     * 0 means no id was passed, and onCreate finishes the activity in that case.
     */
    var movieId = 0
    private var title = ""
    @JvmField
    var titleNoYear = ""
    /**
     * Set by onPause so that onResume reloads the banner on later resumes, not on the first one
     * after onCreate.
     */
    private var paused = false

    private val screenInfo = ScreenInfo()

    private val adListener = MovieLoadTask(this, 5)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any early return, so back handling is tied to this activity's
        // lifecycle even when it finishes at once.
        onBackPressedDispatcher.addCallback(this, adListener)
        val view = layoutInflater.inflate(R.layout.onebox_view_movie, null, false)

        // Fails the same way generated view bindings do when a required child is absent.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing child throws with its resource name. appbarLayout and the three constraint
        // layouts are only checked for presence; they are not kept.
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout? ?: missingView(R.id.adView)
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? ?: missingView(R.id.appbarLayout)
        val btnImdb = ScreenHelpers.findChildViewById(R.id.btnImdb, view) as MaterialButton? ?: missingView(R.id.btnImdb)
        val btnWatch = ScreenHelpers.findChildViewById(R.id.btnWatch, view) as MaterialButton? ?: missingView(R.id.btnWatch)
        ScreenHelpers.findChildViewById(R.id.constraintLayout, view) as ConstraintLayout? ?: missingView(R.id.constraintLayout)
        ScreenHelpers.findChildViewById(R.id.constraintLayoutBtn, view) as ConstraintLayout? ?: missingView(R.id.constraintLayoutBtn)
        ScreenHelpers.findChildViewById(R.id.constraintLayoutTop, view) as ConstraintLayout? ?: missingView(R.id.constraintLayoutTop)
        val desc = ScreenHelpers.findChildViewById(R.id.desc, view) as MaterialTextView? ?: missingView(R.id.desc)
        val loadingView = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator? ?: missingView(R.id.loading)
        val nestedScrollView = ScreenHelpers.findChildViewById(R.id.nestedScrollView, view) as NestedScrollView?
            ?: missingView(R.id.nestedScrollView)
        val poster = ScreenHelpers.findChildViewById(R.id.poster, view) as ShapeableImageView? ?: missingView(R.id.poster)
        val pvtBanner = ScreenHelpers.findChildViewById(R.id.pvtBanner, view) as WebView? ?: missingView(R.id.pvtBanner)
        val tabLayout = ScreenHelpers.findChildViewById(R.id.tabLayout, view) as TableLayout? ?: missingView(R.id.tabLayout)
        // This id comes from another package's R class, so the lookup succeeds only if that
        // constant matches the title view's id in this layout.
        val titleView = ScreenHelpers.findChildViewById(com.unity3d.ads.R.id.title, view) as MaterialTextView?
            ?: missingView(com.unity3d.ads.R.id.title)
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: missingView(R.id.toolbar)
        // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
        val root = view as ConstraintLayout
        binding = MovieViewBinding(
            root, adView, btnImdb, btnWatch, desc, loadingView, nestedScrollView,
            poster, pvtBanner, tabLayout, titleView, toolbar, 1
        )
        setContentView(root)
        setToolbar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        init = AppHolder(this, application as App)
        // Returning here leaves movieServices, obUtils, loading and tabRow uninitialised and sends
        // no request.
        if (!init.isReady()) return

        val service = ServicesDatabase(this)
        // The let block yields Unit, which is never null, so the elvis branch runs only when no
        // "onebox" service exists. In that case the user gets a toast and the activity finishes.
        service.getService("onebox")?.let {
            movieServices = it
        } ?: return run {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }

        // Later code reads the endpoint, user agent, headers and content type through
        // obUtils.service.
        obUtils = OneBoxUtils(movieServices.config)
        loading = LoadingDialog(binding.loading)
        val ad = (init.adapp as App).adManager
        ad.loadBanner(this, binding.adView)
        AdManager.register(ad, this)
        tabRow = TabRowFactory(this)

        // A missing extra defaults to 0, which is rejected just below.
        movieId = intent.getIntExtra("id", 0)
        if (movieId == 0) {
            Toast.makeText(this, "Invalid movie id", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        intent.getStringExtra("title")?.let {
            title = it
        }

        // title starts empty, so both a missing extra and an empty string end here.
        if (title.isEmpty()) {
            Toast.makeText(this, "Movies title not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        titleNoYear = title
        // The pattern is unanchored and its first group is lazy, so the match ends at the first
        // "(digits)". For example, "Movie (Part 2) (2010)" gives "Movie (Part 2)", because "(Part"
        // is not all digits. A successful match always yields three group values, and a title with
        // no parenthesised number is left whole.
        Regex("(.*?)\\(([0-9]+)\\)").find(titleNoYear)?.groupValues?.let {
            if (it.isNotEmpty() && it.size == 3) {
                titleNoYear = it[1].trim()
            }
        }
        binding.toolbar.setOnClickListener(
            OneBoxViewClickListener(this, 0)
        )

        // Size the poster to a third of the screen width once it is laid out.
        binding.poster.doOnLayout {
            screenInfo.measure(this)
            if (screenInfo.width > 0) {
                binding.poster.layoutParams?.let { params ->
                    params.width = screenInfo.width / 3
                    binding.poster.layoutParams = params
                }
            }
        }

        // The indicator is shown before the request starts; nothing in this method hides it.
        loading.show()
        // Apart from the context and the detail endpoint, movieId is the only value this activity
        // passes in.
        val url = obUtils.buildUrl(this, obUtils.service.postDetail, null, 0, -1, 0, null, null, movieId, 0, 0)
        val request = RequestBuilder(obUtils.service.api).apply {
            client = HttpClient(SharedHelpers.clientConfig(25))
            userAgent = obUtils.service.ua
            // A header is added only when the service defines a non-empty one.
            if (obUtils.service.header.isNotEmpty()) addHeader(obUtils.service.header)
            contentType = obUtils.service.contentType
            // Inside apply, the local url shadows the builder's property, so this.url is needed to
            // assign it.
            this.url = url
        }
        // The same builder is passed as both arguments, and the response goes to a
        // ResponseDispatcher bound to this activity.
        SharedHelpers.request(request, request).f(ResponseDispatcher(this, 13))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val ad = (init.adapp as App).adManager
        // Each menu selection first goes through showAd with a MovieCallback holding the item. The
        // super call returns at once, without waiting for the ad.
        ad.showAd(this, false, MovieCallback(9, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each pause triggers exactly one banner reload.
        if (paused) {
            paused = false
            val ad = (init.adapp as App).adManager
            ad.loadBanner(this, binding.adView)
        }
    }
}
