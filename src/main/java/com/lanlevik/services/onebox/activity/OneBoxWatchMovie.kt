/*
 * Shows the video titles of a OneBox movie detail passed in as JSON and, when one is chosen, works
 * toward a playable stream before opening the watch screen. onCreate must finish first: it builds
 * the binding, checks the onebox service, parses the detail and sets up the history entry, the
 * cipher helper and the loading dialog that later methods use. Resolution runs as two index-driven
 * walks. loadMovieStream hands each film link, decrypted or null, to StreamUrlCallback with the
 * shared streams list. playStream requests each stream URL through ChapterStreamCallback, and at
 * the end opens the Watch stored under the video id or shows a toast.
 */
package com.lanlevik.services.onebox.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout

import app.action.ClickHandler2
import app.ads.ActionDispatcher as AdsManager
import base.HostActivity
import com.lanlevik.androidstreaming.movies.activity.ActivityCallbacks
import d7.AppHolder
import tasks.CoroutineLauncher
import app.database2.HistoryDb
import app.database2.ServicesDatabase
import databinding.ListBinding
import app.handlers.ChapterStreamCallback
import app.handlers.MovieCallback
import app.handlers.MovieLoadTask
import app.handlers.WatchItemClickListener
import app.http.GetRequestBuilder
import app.http.NetworkRequest
import app.http.RequestBuilder
import http.HttpClientConfig
import app.network.JsonRequestBody
import app.onebox.OneBoxUtils
import app.onebox.listeners.StreamUrlCallback
import v6.TransitionOptions
import progress.LoadingDialog
import app.util.DecryptTask

import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.DeCipher
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.chd.Stream
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.lanlevik.services.onebox.model.Detail
import com.lanlevik.services.onebox.model.Film
import com.lanlevik.services.onebox.model.Video
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson as j_2

import kotlinx.coroutines.Dispatchers

class OneBoxWatchMovie : HostActivity() {
    companion object {
        /**
         * Starting position for the stream walk in playStream once all films have been handled.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Exposed as a plain field for Java callers; both failure branches and the playStream end case
     * reset it to false.
     */
    @JvmField
    var isLoading = false
    /**
     * Set in onPause so onResume can tell a real return from the first resume after onCreate.
     */
    var wasPaused = false
    lateinit var binding: ListBinding
    lateinit var loading: LoadingDialog
    lateinit var init: AppHolder
    lateinit var movieServices: MovieServices
    lateinit var detail: Detail
    lateinit var obUtils: OneBoxUtils
    lateinit var history: History
    lateinit var historyDB: HistoryDb

    /**
     * Registered with ActivityCallbacks at the very start of onCreate, before any view or data
     * setup.
     */
    val callback: MovieLoadTask = MovieLoadTask(this, 6)

    /**
     * Looked up by video id only when playStream has passed the last stream; a missing entry means
     * no playable result and produces the failure toast.
     */
    @JvmField
    val watchByVideoId: LinkedHashMap<Int, Watch> = linkedMapOf()

    /**
     * Handles one film per call, stopping only when index equals films.size. The same video,
     * streams and films objects are passed to StreamUrlCallback along with the current index. For
     * example, with two films, the calls at index 0 and 1 start decryption, and index 2 ends the
     * walk.
     */
    fun loadMovieStream(
        video: Video,
        streams: MutableList<Stream>,
        films: MutableList<Film>,
        index: Int
    ) {
        // End of the film list: the outcome depends only on whether any streams were gathered into
        // the shared list.
        if (index == films.size) {
            if (streams.isNotEmpty()) {
                // Starts a second walk over the streams from position 0.
                playStream(video, streams, DEFAULT_INDEX)
            } else {
                loading.hide()
                isLoading = false
                Toast.makeText(
                    this,
                    "Movie stream unavailable at this time, please try again",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            val link = films[index].link
            // A fresh cipher is fetched from the OneBox config for each film handled.
            val cipher: DeCipher = obUtils.getCipher(1)
            val streamUrlCallback = StreamUrlCallback(
                this,
                video,
                streams,
                films,
                index
            )
            // A film without a link skips decryption and reports null straight to the callback, so
            // the walk can still continue.
            if (link == null) {
                streamUrlCallback.onDecrypted(null)
            } else {
                // Decrypts the link on the main dispatcher and hands the result to the callback
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(Dispatchers.Main),
                    DecryptTask(cipher, link, streamUrlCallback, null)
                )
            }
        }
    }

    /**
     * Saves the history entry first, only when it passes its own validity check. The Watch is then
     * passed to WatchMovies as a JSON string under the "watch" extra, using the app's shared Gson
     * instance.
     */
    fun openWatchScreen(watch: Watch) {
        if (history.isvalid()) {
            historyDB.add(history)
        }

        val intent = Intent(this, WatchMovies::class.java)
        intent.putExtra("watch", (init.gson as j_2).toJson(watch))
        startActivity(
            intent,
            TransitionOptions.makeCustomAnimation(
                this,
                R.anim.transit_from_right,
                R.anim.transit_to_left
            ).toBundle()
        )
    }

    /**
     * Any required view missing from the layout throws at once. Missing service or detail data
     * shows a toast and finishes the activity before the list is filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCallbacks.register(this, callback)

        val view = layoutInflater.inflate(R.layout.onebox_watch_movie, null, false)
        val adView = ScreenHelpers.findChildViewById<RelativeLayout>(R.id.adView, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adView))
        ScreenHelpers.findChildViewById<AppBarLayout>(R.id.appbarLayout, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appbarLayout))
        val listView = ScreenHelpers.findChildViewById<ListView>(R.id.listView, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.listView))
        val loadingView = ScreenHelpers.findChildViewById<CircularProgressIndicator>(R.id.loading, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
        val toolbar = ScreenHelpers.findChildViewById<MaterialToolbar>(R.id.toolbar, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val root = view as ConstraintLayout
        binding = ListBinding(root, adView, listView, loadingView, toolbar, 1)
        setContentView(root)

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        init = AppHolder(this, (application as App))
        // If the app holder is not ready, setup stops here and the list stays empty.
        if (!init.isReady()) return

        val services = ServicesDatabase(this).getService("onebox")
        this.movieServices = services ?: run {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()

            finish()
            return
        }

        val detailJson = intent.getStringExtra("detail")
        if (detailJson == null) {
            Toast.makeText(this, getString(R.string.get_movies_info_failed), Toast.LENGTH_LONG)
                .show()
            finish()
            return
        }

        // A null result from Gson is handled the same way as a missing extra.
        val movieDetail = (init.gson as j_2).fromJson(detailJson, Detail::class.java) as Detail? ?: run {
            Toast.makeText(this, getString(R.string.get_movies_info_failed), Toast.LENGTH_LONG)
                .show()
            finish()
            return
        }

        detail = movieDetail
        // The OneBox helper is built from the service config and is used later for the decryption
        // cipher.
        obUtils = OneBoxUtils(movieServices.config)
        loading = LoadingDialog(binding.loading)

        val adManager: AdsManager = (init.app as App).adManager

        adManager.loadBanner(this, binding.adView)
        // The banner loads now, while the interstitial is only preloaded so it can be shown later
        // from the options menu.
        AdsManager.preloadInterstitial((init.app as App).adManager, this)

        val onNavigateUpClick = ClickHandler2(this, 18)
        binding.toolbar.setOnClickListener(onNavigateUpClick)

        historyDB = HistoryDb(this)
        // The entry is tagged with the "onebox" uid and the detail id as a string. It is saved
        // only when the watch screen is opened.
        history = History().apply {
            title = movieDetail.title
            poster = movieDetail.poster
            uid = "onebox"
            id = movieDetail.id.toString()
        }

        binding.toolbar.setTitle(movieDetail.title)
        // Titles are added in the same order as detail.videos, so list position i matches
        // videos[i].
        val titles = mutableListOf<String>()
        for (video in movieDetail.videos) {
            titles.add(video.title)
        }

        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, titles)
        val ls = binding.listView

        ls.setAdapter(adapter)
        ls.setOnItemClickListener(WatchItemClickListener(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val adManager: AdsManager = (init.app as App).adManager

        // The item is wrapped in MovieCallback for the interstitial. This method returns the
        // superclass result right away rather than waiting for the ad.
        adManager.showInterstitial(this, false, MovieCallback(12, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()

        // The banner loaded in onCreate is left alone on the first resume; it is reloaded only
        // after a pause.
        if (wasPaused) {
            wasPaused = false

            val adManager: AdsManager = (init.app as App).adManager

            adManager.loadBanner(this, binding.adView)
        }
    }

    /**
     * Handles one stream per call; index equal to streams.size is the end case. Otherwise it
     * requests the stream's URL and hands the index and stream to ChapterStreamCallback.
     */
    fun playStream(video: Video, streams: MutableList<Stream>, index: Int) {
        if (streams.size == index) {
            loading.hide()
            isLoading = false

            // The result is keyed by the video id, not by the stream, so any stream of this video
            // can supply it.
            val watch = watchByVideoId[video.id]

            if (watch != null) {
                openWatchScreen(watch)
            } else {
                Toast.makeText(
                    this,
                    "Movie stream unavailable at this time, please try again",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            val stream = streams[index]
            val httpClient: RequestBuilder = GetRequestBuilder(stream.movies.url)
            val config: HttpClientConfig = SharedHelpers.clientConfig(25)

            httpClient.client = JsonRequestBody(config)
            // The default user agent is replaced only when the stream gives a non-empty one, and
            // headers are added only when present.
            if (!stream.movies.userAgent.isNullOrEmpty()) {
                httpClient.userAgent = stream.movies.userAgent!!
            }

            if (stream.movies.headers.isNotEmpty()) {
                httpClient.addHeaders(stream.movies.headers)
            }

            NetworkRequest(httpClient).execute(
                ChapterStreamCallback(
                    this,
                    video,
                    streams,
                    index,
                    stream,
                    1
                )
            )
        }
    }
}
