/*
 * Loads and shows the details of one movie from the server named by the "uid" extra. onCreate
 * reads the "id" and "uid" intent extras and loads that server's stored FenlavikConfig. It fills
 * the config's details endpoint with the movie id and queues an HTTP request whose listener is
 * built around this activity. bindMovieDetails fills the toolbar, poster, text rows and buttons
 * from a FenlavikMovies, and copies the title, year and poster into dataStream. startWatching
 * later sends that dataStream as JSON to WatchMovies. Back presses and menu items run only after
 * the app's interstitial callback closes.
 */
package com.peldevex.fenlavik.activity

import android.content.Intent
import android.widget.Toast
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.modal.main.DataStream
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.androidstreaming.movies.utility.BannerAdLoader
import com.lanlevik.androidstreaming.movies.utility.CloseCallback
import com.lanlevik.androidstreaming.movies.utility.MenuActions
import com.plugin.modal.PluginResult
import com.peldevex.fenlavik.modal.FenlavikConfig
import com.peldevex.fenlavik.modal.FenlavikMovies
import database.ServerConfigDatabase
import plugindb.PluginDB
import progress.LoadingDialog as ProgressController
import request.HttpRequest
import request.HttpRequestBuilder
import http.HttpClient
import views.KeyValueRowBuilder
import request.NetworkQueue
import response.DetailsResponseListener
import loader.MovieLoader
import loader.StreamLoader
import common.AdConfigHelper
import base.HostActivity as BaseActivity
import clicks.ImdbClickListener as MovieClickListener
import common.ResultClickListener
import common.TitleClickListener
import clicks.SubsceneClickListener
import databinding.LianririViewMoviesBinding
import d7.AppHolder as ActivityComponents

class FenlavikViewMovies : BaseActivity() {
    private lateinit var binding: LianririViewMoviesBinding
    /**
     * Assigned in onCreate and read by both companion functions, so neither may run before
     * onCreate has finished.
     */
    lateinit var init: ActivityComponents
    private lateinit var serverConfigDB: ServerConfigDatabase
    private lateinit var pluginDB: PluginDB
    lateinit var configLoader: StreamLoader
    lateinit var movieLoader: MovieLoader
    lateinit var loading: ProgressController
    private lateinit var tabRow : KeyValueRowBuilder

    /**
     * Set only from the "uid" intent extra. It also keys the config lookup and is passed to
     * MenuActions.
     */
    lateinit var uid : String
    private var fenlavikConfig: FenlavikConfig? = null
    /**
     * Zero stands for "no id", because it is the default that getIntExtra returns when the extra
     * is absent.
     */
    private var movieId: Int = 0
    /**
     * Set to true just before the loading indicator is shown and the details request is queued.
     */
    private var loadingStarted: Boolean = false
    /**
     * Collects the year, poster and title as bindMovieDetails runs. startWatching refuses to
     * continue unless hasStream() reports a stream.
     */
    var dataStream: DataStream = DataStream()
    private var posterUrl: String? = null
    /**
     * Built in bindMovieDetails. A title "Dune" with year 2021 becomes "Dune (2021)", while a year
     * of 0 or less leaves the bare title.
     */
    private lateinit var titleWithYear: String

    companion object {
        @JvmStatic
        fun startWatching(movies: FenlavikViewMovies){
            // Without a stream, a toast is shown and no activity is started.
            if (!movies.dataStream.hasStream()){
                AppUtils.showToast(
                    movies,
                    movies.getString(R.string.movies_stream_unavailable),
                    1
                )
                return
            }
            val components = movies.init
            val intent = Intent(components.context, WatchMovies::class.java)
            // The whole DataStream is serialized with the component's Gson and passed under the
            // key "data_stream".
            intent.putExtra("data_stream", components.gson.toJson(movies.dataStream))
            components.activity.startActivity(intent)
            AppUtils.openTransition(components.activity)
        }

        @JvmStatic
        fun bindMovieDetails(
            movies: FenlavikViewMovies,
            movieInfo: FenlavikMovies,
            pluginResult: PluginResult
        ) = movies.run {
            // setup
            titleWithYear = movieInfo.title
            // The year is appended to the title and stored in dataStream only when it is positive.
            if (movieInfo.year > 0) {
                titleWithYear += " (${movieInfo.year})"
                dataStream.year = movieInfo.year
            }
            // toolbar
            binding.toolbar.title = titleWithYear
            binding.nestedScrollView.visibility = View.VISIBLE

            // thumbnail
            init.bindPoster(
                movieInfo.thumbUrl,
                binding.thumbnail,
                movieInfo.color
            )

            // An empty thumbnail URL leaves posterUrl and dataStream.poster at their previous
            // values. bindPoster above still receives the empty URL and the color.
            if (movieInfo.thumbUrl.isNotEmpty()) {
                movieInfo.thumbUrl.let {
                    posterUrl = it
                    dataStream.poster = it
                }
            }

            // title
            binding.titleMovie.text = movieInfo.title

            dataStream.let {
                it.title = movieInfo.title
            }

            binding.titleMovie.setOnClickListener(TitleClickListener(movies))

            // Tab layout
            movieInfo.let {
                // Each optional field adds one key-value row only when it is non-null. The rows
                // appear in the order release, duration, quality, genres.
                it.release?.let { data -> binding.tabLayout.addView(tabRow.buildRow(getString(R.string.release), data, false)) }
                it.duration?.let { data -> binding.tabLayout.addView(tabRow.buildRow(getString(R.string.movie_duration), data, false)) }
                it.quality?.let { data -> binding.tabLayout.addView(tabRow.buildRow(getString(R.string.quality), data, false)) }
                it.genres?.let { data -> binding.tabLayout.addView(tabRow.buildRow(getString(R.string.genre), data, false)) }
            }

            // description
            movieInfo.description?.let {
                // The description view is made visible only when a description exists; otherwise
                // it keeps its layout visibility.
                binding.sortDesc.text = it
                binding.sortDesc.visibility = View.VISIBLE
            }

            // Banner
            if (AdConfigHelper.adType(init.app) == 1) {
                val bannerAdLoader = BannerAdLoader(init)
                bannerAdLoader.load(binding.pvtBanner)
            }

            // Button
            binding.btnWatchMovie.setOnClickListener(ResultClickListener(movies, pluginResult))
            movies.binding.findImdb.setOnClickListener(MovieClickListener(movies, movieInfo))
            movies.binding.findSubscene.setOnClickListener(SubsceneClickListener(movies, movieInfo))

            // banner
            if (AdConfigHelper.adType(init.app) == 1) {
                val bannerAdLoader = BannerAdLoader(init)
                bannerAdLoader.load(movies.binding.pvtBanner)
            }
        }
    }

    override fun onBackPressed() {
        // The activity finishes, with its close transition, only after the interstitial's onClose
        // fires, not at the moment Back is pressed.
        init.app.showInterstitial(this, false, object : CloseCallback{
            override fun onClose() {
                finish()
                AppUtils.closeTransition(this@FenlavikViewMovies)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        init.app.showInterstitial(this, false, object : CloseCallback{
            override fun onClose() {
                // The menu action is deferred to the interstitial callback, so the super call
                // below returns before the action runs.
                MenuActions.onItemSelected(this@FenlavikViewMovies, item.itemId, "fenlavik", uid)
            }
        })
        return super.onOptionsItemSelected(item)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize view
        binding = LianririViewMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // initialize actionbar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val app = application as App
        // repository
        init = ActivityComponents(this, app)
        serverConfigDB = ServerConfigDatabase(this)
        pluginDB = PluginDB(this)

        configLoader = StreamLoader(init, pluginDB)
        movieLoader = MovieLoader(init, pluginDB)

        // banner
        init.app.apply {
            loadBanner(this@FenlavikViewMovies, binding.adView)
            showAdIfNeeded(this@FenlavikViewMovies)
        }

        loading = ProgressController(binding.progressCircular)

        // Table Builder
        tabRow = KeyValueRowBuilder(init)

        // Initialize the movie id
        movieId = intent.getIntExtra("id", 0)
        if (movieId == 0){
            // The toast text is a literal string here, not a string resource.
            AppUtils.showToast(this, "movies_id not found", Toast.LENGTH_LONG)
            finish()
        }

        // initialize uid server id
        intent.getStringExtra("uid")?.let {
            // When the "uid" extra is missing, the activity finishes and returns, so no config is
            // read and no request is made.
            uid = it
        } ?: kotlin.run {
            finish()
            return
        }

        // The stored config is looked up by the server uid together with the fixed name
        // "fenlavik".
        val configJson = serverConfigDB.getConfig(uid, "fenlavik")

        // A missing config leaves fenlavikConfig null, so no request is sent and the screen keeps
        // its initial layout state.
        configJson?.let {
            // The JSON is parsed into FenlavikConfig with the component's Gson instance.
            fenlavikConfig = init.gson.fromJson(it, FenlavikConfig::class.java)
        } ?: kotlin.run {
            AppUtils.showToast(this, "$uid has been disable", Toast.LENGTH_LONG)
        }

        fenlavikConfig?.let { config ->
            val endPoint = String.format(config.getSingleDetails, movieId)

            loadingStarted = true
            loading.show()

            HttpRequestBuilder(endPoint)
                .apply {
                    httpClient = HttpClient(AppUtils.httpClientBuilder())
                    val configHeaders = config.headers
                    // The User-Agent comes from the config's "User-Agent" header when present.
                    // Otherwise it falls back to the "http.agent" system property, and then to
                    // "OkHttp".
                    userAgent = if (configHeaders.isNullOrEmpty()) {
                        System.getProperty("http.agent") ?: "OkHttp"
                    } else {
                        configHeaders["User-Agent"]
                            ?: System.getProperty("http.agent") ?: "OkHttp"
                    }
                    // Every config header is added to the request as well, not only the
                    // User-Agent.
                    if (!configHeaders.isNullOrEmpty()) this.addHeaders(configHeaders)
                }
                .run { HttpRequest(this) }
                .let {
                    it.responseType = 1
                    it.responseListener = DetailsResponseListener(this@FenlavikViewMovies)
                    // The request goes to the shared NetworkQueue instance; its result reaches
                    // this activity through DetailsResponseListener.
                    NetworkQueue.getInstance().addRequest(it)
                }

        }
    }
}
