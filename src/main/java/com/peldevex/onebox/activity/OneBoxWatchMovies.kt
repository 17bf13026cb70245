/*
 * Shows the videos of one title passed in as JSON. When a video is tapped, it turns that video's
 * data strings into playable streams before opening the player. A tap builds a list of data
 * strings from the config's data manager. processStreamData then takes them one at a time through
 * DecipherStreamTask, after which a copy of pendingDataStream is made and resolveStreams walks the
 * streams list one resolver call at a time. The per-tap state (streamIndex, dataStrings, streams,
 * video, season, episode) is shared across these steps and cleared by reset. isResolving turns
 * away new taps until the chain ends, and results that have streams are cached in streamsById.
 */
package com.peldevex.onebox.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.App
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.modal.main.DataStream
import com.lanlevik.androidstreaming.movies.modal.main.Stream
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.androidstreaming.movies.utility.CloseCallback
import com.lanlevik.androidstreaming.movies.utility.DecipherStreamTask
import com.lanlevik.androidstreaming.movies.utility.MenuActions
import com.lanlevik.androidstreaming.movies.utility.StreamResolveCallback
import com.lanlevik.androidstreaming.movies.utility.StreamResolver
import com.peldevex.onebox.modal.OneBoxConfig
import com.peldevex.onebox.modal.OneBoxMovieDetail
import com.peldevex.onebox.modal.OneBoxVideo
import storage.ServerConfigDatabase
import decoration.ItemSpacingDecoration
import decipher.StreamResultCallback
import plugins.PluginDB
import adapters.OneBoxVideoAdapter
import adapters.VideoAdapterCallback
import progress.LoadingDialog as ProgressController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import streaming.StreamLoader
import base.HostActivity as BaseActivity
import base.ToolbarBackListener
import bindings.ActivityBinding
import d7.AppHolder as ActivityComponents

class OneBoxWatchMovies : BaseActivity() {

    /**
     * All lateinit fields are assigned in onCreate before the listeners that read them are
     * attached.
     */
    private lateinit var binding: ActivityBinding
    private lateinit var init: ActivityComponents
    private lateinit var oneBoxAdapterVideo: OneBoxVideoAdapter
    private lateinit var loadingIndicator: ProgressController
    private lateinit var loader: StreamLoader

    /**
     * Parsed from the stored "onebox" server config. It stays null when missing or unreadable, and
     * both the click handler and processStreamData return early while it is null.
     */
    private var config: OneBoxConfig? = null
    /**
     * Finished DataStream per video id, written in resolveStreams. It is read back only for taps
     * with no positive episode number, so such a title reopens without resolving again.
     */
    private val streamsById = mutableMapOf<Int, DataStream>()

    /**
     * Id of the shown title. DEFAULT_VALUE (0) means no detail was shown and turns off the
     * streamsById lookup.
     */
    private var movieId: Int = DEFAULT_VALUE
    private var video: OneBoxVideo? = null
    /**
     * -1 means no tap is in progress; reset puts both back to -1.
     */
    private var season: Int = -1
    private var episode: Int = -1

    /**
     * Data strings for the current tap, one per decipher pass.
     */
    private var dataStrings: MutableList<String> = mutableListOf()
    /**
     * Shared cursor: it indexes dataStrings while deciphering, then is set back to 0 and indexes
     * streams while resolving.
     */
    private var streamIndex = 0
    /**
     * Set from the start of deciphering until resolveStreams finishes or the JSON parse fails.
     * While it is set, new taps only show a toast.
     */
    private var isResolving = false
    private var streams: MutableList<Stream> = mutableListOf()

    /**
     * Per-tap copy of pendingDataStream made when deciphering ends; resolved streams are added to
     * its hls, dash or direct lists.
     */
    private var dataStream: DataStream? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.onebox_watch_movies, null, false)
        // Every child view is required; a missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        binding = ActivityBinding(
        view as ConstraintLayout,
        requireChild(R.id.adView),
        requireChild(R.id.appbarLayout),
        requireChild(R.id.progress_circular),
        requireChild(R.id.recyclerView),
        requireChild(R.id.toolbar),
        4
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        var toolbarAppbar = supportActionBar
        toolbarAppbar?.setDisplayHomeAsUpEnabled(true)
        toolbarAppbar?.setDisplayShowHomeEnabled(true)

        init = ActivityComponents(this, application as App)
        (init.app as App).showBanner(this, binding.adView)
        (init.app as App).initAds(this)

        loadingIndicator = ProgressController(binding.progressCircular)

        loader = StreamLoader(init, PluginDB(this))


        // A null stored value or a null parse result leaves config null.
        try {
            ServerConfigDatabase(this).getValue("onebox", "onebox")
                ?.let { json ->
                    val loadedConfig = init.gson.fromJson(json, OneBoxConfig::class.java)
                    if (loadedConfig != null) {
                        config = loadedConfig
                    }
                }
        } catch (e: Exception) {
            // config stays null when it cannot be read or parsed
        }
        
        // Without a config no tap can resolve anything, so the screen closes.
        if (config == null) {
            AppUtils.showToast(this, getString(R.string.onebox_config_error), Toast.LENGTH_LONG)
            finish()
        }

        binding.toolbar.setOnClickListener(
            ToolbarBackListener(this)
        )

        oneBoxAdapterVideo = OneBoxVideoAdapter(init, object : VideoAdapterCallback() {
            override fun onItemClick(video: OneBoxVideo) {
                handleVideoItemClick(video)
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OneBoxWatchMovies, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ItemSpacingDecoration(this@OneBoxWatchMovies, 1))
            adapter = oneBoxAdapterVideo

        }

        // abort stays true unless the oneBoxMovieDetail extra parses to a non-null detail. A throw
        // inside showMovieDetail does not set it back to true.
        var abort = true
        intent.getStringExtra("oneBoxMovieDetail")?.let {
            val oneBoxMovieDetail = try {
                init.gson.fromJson(it, OneBoxMovieDetail::class.java)
            } catch (e: Exception) {
                null
            }
            if (oneBoxMovieDetail != null) {
                abort = false
                try {
                    showMovieDetail(
                        oneBoxMovieDetail
                    )
                } catch (e: Exception) {
                    // errors while showing the detail are ignored
                }
            }
        }

        if (abort) {
            AppUtils.showToast(this, "Cannot parsing movies data", Toast.LENGTH_LONG)
            finish()
        }
    }

    /**
     * Starts one tap: it checks state, fills dataStrings and hands off to processStreamData. The
     * chain ends in resolveStreams, which clears isResolving.
     */
    private fun handleVideoItemClick(video: OneBoxVideo) {
        if (config == null) return

        if (isResolving) {
            AppUtils.showToast(
                this,
                getString(R.string.movies_parsing_data),
                Toast.LENGTH_SHORT
            )
            return
        }

        // reset runs before video, season and episode are set, so leftovers from an earlier tap
        // never mix in.
        reset()
        this.video = video

        this.season = time.utils.TimeUtils.parseToInt(video.season).toInt()
        this.episode = AppUtils.parseEpisodeNumber(video.episode).toInt()

        // The cache is used only when the episode parses to 0 or below, a title has been shown
        // (movieId not 0) and the video id is positive.
        if (episode <= 0 && movieId != DEFAULT_VALUE
            && video.id > 0
        ) {
            if (streamsById.containsKey(video.id)) {
                streamsById[video.id]?.let { stream ->
                    openPlayer(stream)
                }
                return
            }
        }

        // A null manager or null result and a blank string both show a toast, ending the click
        // handler before isResolving is set.
        val dataString = config?.dataManager?.getMovieDataString(
            movieId, video.id,
            season, episode,
            video.dataPlayerAlts
        )

        if (dataString.isNullOrBlank()) {
            AppUtils.showToast(this, getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG)
            return
        }

        loadingIndicator.show()
        isResolving = true

        // A value starting with [ or { is read as a JSON list of strings; anything else counts as
        // one data string.
        if (dataString.startsWith("[") or dataString.startsWith("{")) {
            try {
                dataStrings.addAll(init.gson.fromJson(dataString, DataStringsTypeToken().type))
            } catch (e: Exception) {
                // On a parse failure the indicator and flag are undone, and reset drops any
                // partial list before the toast.
                loadingIndicator.hide()
                isResolving = false
                reset()
                AppUtils.showToast(this, getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG)
                return
            }
        } else {
            dataStrings.add(dataString)
        }
        processStreamData(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * While streamIndex is below the list size, this launches one DecipherStreamTask on the
         * main dispatcher for that entry, with a StreamResultCallback bound to the activity. Once
         * streamIndex reaches the size, it builds dataStream and starts resolving.
         */
        fun processStreamData(activity: OneBoxWatchMovies) {
            val config = activity.config ?: return

            if (activity.streamIndex < activity.dataStrings.size) {
                val currentDataString = activity.dataStrings[activity.streamIndex]

                val cipher = config.decipherStream

                CoroutineScope(Dispatchers.Main).launch {
                    DecipherStreamTask(
                        cipher,
                        currentDataString,
                        callback = StreamResultCallback(activity)
                    )
                }
            } else {
                // The Gson round trip gives each tap its own DataStream carrying
                // pendingDataStream's title, year and poster. Added streams go into the copy, not
                // the template.
                activity.dataStream = activity.init.gson.fromJson(
                    activity.init.gson.toJson(activity.pendingDataStream),
                    DataStream::class.java
                )
                // streamIndex becomes the cursor into streams, so it must restart at 0.
                activity.streamIndex = 0
                activity.resolveStreams()
            }
        }
    }

   /**
    * Resolves streams one at a time: each onResolved advances streamIndex and calls back in, so
    * the next resolve starts only after the previous one answers. A null result just moves on.
    */
   private fun resolveStreams() {
        if (streamIndex < streams.size) {
            val current = streams[streamIndex]
            StreamResolver.resolve(
                init, current, object : StreamResolveCallback {
                    override fun onResolved(stream: Stream?) {
                        stream?.let {
                            stream.moviesTitle = video!!.title
                            stream.uid = "onebox_${video!!.id}"
                            // Types 3, 2 and 1 go to hls, dash and direct; any other type is
                            // dropped.
                            when (stream.streamType) {
                                3 -> dataStream?.listStream?.hls?.add(stream)
                                2 -> dataStream?.listStream?.dash?.add(stream)
                                1 -> dataStream?.listStream?.direct?.add(stream)
                            }
                        }
                        streamIndex++
                        resolveStreams()
                    }
                }
            )
        } else {
            loadingIndicator.hide()
            isResolving = false
            var isStreamAvailable = false
            dataStream?.let { dataStream ->
                if (dataStream.hasStream()) {
                    isStreamAvailable = true
                    dataStream.episode = episode
                    dataStream.season = season
                    // video is read here, before reset nulls it at the end of this branch.
                    streamsById[video!!.id] = dataStream
                    openPlayer(dataStream)
                }
            }
            // reset comes after the cache write and openPlayer because it nulls video and
            // dataStream.
            reset()
            if (!isStreamAvailable) {
                AppUtils.showToast(
                    this,
                    getString(R.string.movies_stream_unavailable),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Clears per-tap state. movieId, config, streamsById, pendingDataStream and isResolving are
     * not touched.
     */
    private fun reset() {
        // Reset state
        episode = -1
        season = -1
        streamIndex = 0
        video = null
        dataStream = null
        dataStrings.clear()
        streams.clear()
    }

    private fun openPlayer(dataStream: DataStream) {
        val intent = Intent(this, WatchMovies::class.java)
        // The whole DataStream goes to WatchMovies as JSON under "data_stream".
        intent.putExtra("data_stream", init.gson.toJson(dataStream))
        startActivity(intent)
        AppUtils.playEnterTransition(this)
    }

    /**
     * Template for each tap's DataStream: showMovieDetail fills title, year and poster, and
     * processStreamData copies it.
     */
    var pendingDataStream: DataStream = DataStream()

    private fun showMovieDetail(
        oneBoxMovieDetail: OneBoxMovieDetail
    ) {

        movieId = oneBoxMovieDetail.id
        var title = oneBoxMovieDetail.title
        pendingDataStream.title = oneBoxMovieDetail.title

        // A positive year is appended with no space, e.g. title X with year 2001 shows X(2001).
        if (oneBoxMovieDetail.year > 0) {
            title = "$title(${oneBoxMovieDetail.year})"
            pendingDataStream.year = oneBoxMovieDetail.year
        }
        binding.toolbar.title = title

        if (oneBoxMovieDetail.poster.length > 0) {
            pendingDataStream.poster = oneBoxMovieDetail.poster
        }


        val itemsStream = oneBoxMovieDetail.videos

        // Each video becomes one list row. A null or empty list keeps the screen open and only
        // shows a toast.
        if (!itemsStream.isNullOrEmpty()) {
            for (item in itemsStream) {
                oneBoxAdapterVideo.insertItem(item)
            }
        } else {
            AppUtils.showToast(
                this,
                getString(R.string.movies_stream_unavailable),
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Closing waits for the interstitial's close callback before finish and the exit transition.
     */
    override fun onBackPressed() {
        val app = init.app as App
        app.showInterstitial(this, false, object : CloseCallback {
            override fun onClose() {
                finish()
                AppUtils.playExitTransition(this@OneBoxWatchMovies)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The menu action runs only once the interstitial closes, while super's result is returned
     * right away.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val app = init.app as App
        app.showInterstitial(this, false, object : CloseCallback {
            override fun onClose() {
                MenuActions.handleMenuItem(this@OneBoxWatchMovies, item.itemId, "onebox")
            }
        })
        return super.onOptionsItemSelected(item)
    }
}
