/*
 * Shows one movie's details screen. onCreate turns the "chdSvrData" intent extra into a ChdSvrData
 * and sets the toolbar from it. It then signs a Post with action 14, builds a JSON request and
 * queues it with a ResponseCallback bound to this activity. The static bindMovie later fills the
 * poster, info tables, description, buttons and banner from the same chdSvrData. It also reads
 * binding, init and tabRow, so it depends on onCreate having assigned all of them first. Back
 * presses and menu choices wait for an interstitial to close before they act.
 */
package com.peldevex.chdsvr.activity

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import callbacks.ResponseCallback
import clicks.DownloadClickListener
import clicks.ImdbClickListener
import clicks.SubsceneClickListener
import com.bumptech.glide.Glide
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.modal.main.Post
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.androidstreaming.movies.utility.BannerAdLoader
import com.lanlevik.androidstreaming.movies.utility.CloseCallback
import com.lanlevik.androidstreaming.movies.utility.Core
import com.lanlevik.androidstreaming.movies.utility.DescriptionClickListener
import com.bumptech.glide.RequestManager as GlideRequestFactory
import com.lanlevik.androidstreaming.movies.utility.MenuActions
import com.peldevex.chdsvr.modal.ChdSvrData
import common.AdConfigHelper
import base.HostActivity as BaseActivity
import common.ToolbarBackListener
import d7.AppHolder as ActivityComponents
import database.ServerConfigDatabase
import databinding.ChdSvrViewMovieBinding
import http.HttpClient
import image.ImageOptions
import request.NetworkQueue
import progress.LoadingDialog as ProgressController
import request.HttpRequest
import request.HttpRequestBuilder
import views.KeyValueRowBuilder

class ChdSvrViewMovie: BaseActivity() {
    /**
     * Stays null until onCreate parses the extra; bindMovie does nothing while it is null.
     */
    var chdSvrData: ChdSvrData? = null

    lateinit var init: ActivityComponents
    lateinit var binding: ChdSvrViewMovieBinding
    lateinit var tabRow: KeyValueRowBuilder
    lateinit var loading: ProgressController
    lateinit var serverConfigDB: ServerConfigDatabase

    /**
     * The activity closes only inside the interstitial's close callback, so back has no effect
     * until that callback runs; the exit animation is applied right after finish.
     */
    override fun onBackPressed() {
        (init.app as App).showInterstitial(this, false, object : CloseCallback {
            override fun onClose() {
                finish()
                AppUtils.exitAnimation(this@ChdSvrViewMovie)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marks either failure case: malformed JSON throws, and a missing extra makes Gson return
        // null, so both lead to the toast and finish below.
        var hasError = false
        binding = ChdSvrViewMovieBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Has to be created before the ad calls and KeyValueRowBuilder below, since all of them go
        // through init or init.app.
        init = ActivityComponents(this, application as App)
        serverConfigDB = ServerConfigDatabase(this)

        (init.app as App).loadBannerAd(this, binding.adView)
        (init.app as App).preloadAds(this)
        loading = ProgressController(binding.progressCircular)
        tabRow = KeyValueRowBuilder(init)

        val json = intent.getStringExtra("chdSvrData")
        try {
            chdSvrData = init.gson.fromJson(json, ChdSvrData::class.java)
            if(chdSvrData == null) hasError = true
        } catch (e: Exception) { hasError = true }

        // Returning here keeps the toolbar code below from dereferencing a null chdSvrData with
        // !!.
        if (hasError) {
            AppUtils.showToast(this, "Cannot parse data", Toast.LENGTH_LONG)
            finish()
            return
        }

        binding.apply {
            toolbar.title = chdSvrData!!.title
            // The subtitle is a label that serverConfigDB looks up from the item's uid and type.
            toolbar.subtitle = serverConfigDB.serverLabel( chdSvrData!!.uid, chdSvrData!!.type)
            binding.toolbar.setOnClickListener(ToolbarBackListener(this@ChdSvrViewMovie))
        }

        if (chdSvrData != null) {
            // The progress indicator is shown before the request is queued.
            loading.show()

            val post = Post()
            post.action = 14
            post.chd_svr_data = chdSvrData!!.chdsvrdata
            post.uid = chdSvrData!!.uid

            val core = Core()
            val signature = core.signature(this@ChdSvrViewMovie, init.gson.toJson(post))
            post.signature = signature

            // The endpoint comes from the app's current server config each time this screen is
            // created.
            val requestBuilder = HttpRequestBuilder((init.app as App).serverConfig().apiUrl())
            requestBuilder.client = HttpClient(AppUtils.httpClientBuilder())
            requestBuilder.addHeader("X-Client-Name", this@ChdSvrViewMovie.packageName)
            requestBuilder.addHeader("X-Client-Version", "186")
            requestBuilder.userAgent = AppUtils.userAgent(this@ChdSvrViewMovie)
            requestBuilder.contentType = "application/json"
            requestBuilder.jsonBody = init.gson.toJson(post)
            // Called once the client, headers, user agent, content type and body are all set on
            // the builder.
            requestBuilder.prepare()

            val request = HttpRequest(requestBuilder)
            // This local init shadows the activity's init field for the rest of the block; the
            // callback is given the activity itself.
            val init = ResponseCallback(this)
            request.requestMode = 4
            request.callback = init
            // The request goes onto the shared NetworkQueue instance, so onCreate returns without
            // waiting for the response.
            NetworkQueue.getInstance().add(request)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).showInterstitial(this, false, object : CloseCallback {
            override fun onClose() {
                // Runs only after the interstitial closes, while super.onOptionsItemSelected has
                // already returned; the item id, the "chdsvr" tag and the movie's uid go to
                // MenuActions.
                MenuActions.handle(this@ChdSvrViewMovie, item.itemId, "chdsvr", chdSvrData!!.uid)
            }
        })

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun bindMovie(movie: ChdSvrViewMovie) {
            movie.chdSvrData?.let { data ->
                /**
                 *  INITIATE TOOLBAR
                 */
                movie.binding.apply {
                    toolbar.title = data.title

                    titleMovie.text = data.title

                    // Load the poster; any failure is ignored
                    val poster = data.poster
                    val color = data.color
                    try {
                        // The Glide load is skipped when the poster URL is empty or the activity
                        // is finishing; data.color fills the thumbnail both while the image loads
                        // and when it fails.
                        if (poster.isNotEmpty() && !(movie.init.activity as AppCompatActivity).isFinishing) {
                            val activity = movie.init.activity as AppCompatActivity
                            (Glide.with(activity) as GlideRequestFactory).asDrawable()
                                .load(poster)
                                .apply(ImageOptions.DEFAULT)
                                .placeholder(ColorDrawable(color))
                                .error(ColorDrawable(color))
                                .into(thumbnail)
                        }
                    } catch (e: Exception) {
                    }

                    // Each entry becomes one row appended to the table, and rows already there are
                    // not cleared first. An empty map leaves the table's visibility as the layout
                    // set it.
                    if (data.mainInfo.isNotEmpty()) {
                        for (x in data.mainInfo) tabLayoutMainInfo.addView(
                            movie.tabRow.createRow(x.key, x.value, false)
                        )
                        tabLayoutMainInfo.visibility = View.VISIBLE
                    }

                    if (data.moreInfo.isNotEmpty()) {
                        for (x in data.moreInfo) tabLayoutMoreInfo.addView(
                            movie.tabRow.createRow(x.key, x.value, false)
                        )
                        tabLayoutMoreInfo.visibility = View.VISIBLE
                    }

                    /** DESCRIPTION
                     *==================================================================================== */
                    if (data.description.isNotEmpty()) {
                        if(data.ishtmlDesc) {
                            // HTML rendering ignores plain newlines, so each "\n" becomes "<br/>"
                            // first; for example "Plot\nCast" renders as two lines.
                            val str = data.description.replace("\n", "<br/>", false)
                            // From API 24 the flagged fromHtml overload is used; older devices use
                            // the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                desc.text = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT)
                            } else {
                                desc.text = Html.fromHtml(str)
                            }
                        } else {
                            // Non-HTML descriptions are shown verbatim, newlines included.
                            desc.text = data.description
                        }
                        desc.visibility = View.VISIBLE
                        desc.setOnClickListener(DescriptionClickListener(desc, 10))
                    }

                    /** OTHER BUTTONS
                     *==================================================================================== */
                    if(data.findImdbBtn) {
                        // The IMDb and Subscene buttons are shown and wired only when their flags
                        // are set; otherwise they keep their layout visibility.
                        findImdb.visibility = View.VISIBLE
                        findImdb.setOnClickListener(ImdbClickListener(movie, data))
                    }

                    if(data.findSubsceneBtn) {
                        findSubscene.visibility = View.VISIBLE
                        findSubscene.setOnClickListener(SubsceneClickListener(movie, data))
                    }

                    // The watch button gets its listener in every case; it is not gated by any
                    // flag.
                    btnWatchMovie.setOnClickListener(DownloadClickListener(movie, data))

                    // The private banner slot is loaded only when AdConfigHelper reports banner
                    // type 1 for the app.
                    if (AdConfigHelper.bannerType(movie.init.app as App) == 1) {
                        BannerAdLoader(
                            movie.init
                        ).load(pvtBanner)
                    }

                    // The scroll view is made visible last, once every section above has been
                    // filled.
                    nestedScrollView.visibility = View.VISIBLE
                }
            }
        }
    }
}
