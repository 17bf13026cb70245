/*
 * Shows a title's video list from a JSON "data" extra and builds playable streams for the player
 * screen. onCreate parses that extra into mainData, fills the toolbar title and movieDetails from
 * its movieInfo, and passes listVideos to the RecyclerView adapter. loadStreams runs the "wetv"
 * plugin script for the quality at index in config.listVideos. When index reaches the end of that
 * list, it sorts the collected streams into dataStream by type and opens WatchMovies. Back and
 * menu actions first show an ad and only act in its close callback.
 */
package com.peldevex.wetv.activity

import adapter.ChapterAdapter
import android.widget.Toast
import android.view.View
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ToolbarBackListener as BackClickListener
import base.HostActivity as BaseActivity
import databinding.ChdSvrWatchMovieBinding as ActivityBinding
import callback.StreamScriptCallback
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.modal.main.DataStream
import com.lanlevik.androidstreaming.movies.model.main.KeyValue
import com.lanlevik.androidstreaming.movies.modal.main.Stream
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.androidstreaming.movies.utility.CloseCallback
import com.lanlevik.androidstreaming.movies.utility.MenuActions
import com.peldevex.wetv.modal.WeTvBuild
import com.peldevex.wetv.modal.WeTvConfig
import com.peldevex.wetv.modal.WeTvMainData
import com.peldevex.wetv.modal.WeTvStream
import d7.AppHolder as ActivityComponents
import decoration.ItemSpacingDecoration
import listener.StreamItemListener
import loader.StreamLoader
import plugindb.PluginDB
import progress.LoadingDialog as ProgressController
import database.ServerConfigDatabase

class WeTvWatchMovie : BaseActivity() {

    /**
     * reference view
     */
    lateinit var loading: ProgressController
    lateinit var binding: ActivityBinding

    /**
     * reference app components
     */
    lateinit var permissionChecker: ServerConfigDatabase
    lateinit var pluginUtils: StreamLoader

    /**
     * reference dependencies
     */
    lateinit var init: ActivityComponents

    /**
     * stream list adapter
     */
    lateinit var weTvAdapterStream: ChapterAdapter

    /**
     * for load plugins
     */
    var config: WeTvConfig? = null
    var mainData: WeTvMainData? = null
    /**
     * Position in config.listVideos that loadStreams works on; when it equals the list size,
     * loadStreams stops running scripts and finishes.
     */
    var index = INITIAL_INDEX
    var build: WeTvBuild? = null

    /**
     * for movie data
     */
    var keyValue: KeyValue? = null
    var dataStream: DataStream? = null
    var movieDetails = DataStream()
    /**
     * Holds each finished dataStream under keyValue.key, written by loadStreams just before the
     * player opens.
     */
    var streamsByKey = mutableMapOf<String, DataStream>()
    /**
     * Streams gathered for the current title; loadStreams stamps each with a uid and title, then
     * files it by streamType, and shows an unavailable toast if the list is empty.
     */
    var streams = mutableListOf<Stream>()
    /**
     * One request object reused for every script run: loadStreams overwrites id and quality, then
     * serializes it as the script input.
     */
    var weTvStream = WeTvStream()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        (application as App).let {
            init = ActivityComponents(this, it)
            permissionChecker = ServerConfigDatabase(this)
            // finish() does not end onCreate, so the setup below still runs for a disabled server.
            if (!permissionChecker.isEnabled("wetv", "wetv")) finish()
            pluginUtils = StreamLoader(
                init,
                PluginDB(this)
            )
            loading = ProgressController(binding.progressCircular)
            // parseFailed is true when the extra is absent, when Gson returns null, or when
            // parsing throws; only a non-null result is stored in mainData.
            val parseFailed = intent.getStringExtra("data")?.let { data ->
                try {
                    init.gson.fromJson(data, WeTvMainData::class.java)?.let { parsed ->
                        mainData = parsed
                        false
                    } ?: true
                } catch (e: Exception) {
                    true
                }
            } ?: true
            if (parseFailed) {
                AppUtils.showToast(this, "cannot parse data, please contact support", Toast.LENGTH_LONG)
                finish()
            }
            // The adapter gets a StreamItemListener that overrides nothing, so it uses the
            // listener's default behaviour.
            weTvAdapterStream = object : StreamItemListener() {}.let { adapter ->
                ChapterAdapter(init, adapter)
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(
                    this@WeTvWatchMovie,
                    RecyclerView.VERTICAL,
                    false
                )
                addItemDecoration(
                    ItemSpacingDecoration(
                        this@WeTvWatchMovie,
                        RecyclerView.VERTICAL
                    )
                )
                adapter = weTvAdapterStream
            }
            binding.toolbar.setOnClickListener(
                BackClickListener(
                    this
                )
            )
            // If parsing failed, mainData is still null, so this falls through to a second toast
            // after the one above.
            mainData?.let { mainData ->
                mainData.movieInfo?.let {
                    binding.toolbar.title = it.title
                    movieDetails.apply {
                        title = it.title
                        poster = it.poster
                        year = it.year
                    }
                }
                // An empty video list leaves the adapter unfilled and tells the user no stream is
                // available.
                if (mainData.listVideos.isNotEmpty()) {
                    weTvAdapterStream.setItems(mainData.listVideos)
                } else {
                    AppUtils.showToast(this, getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG)
                }
            } ?: AppUtils.showToast(this, "cannot parse data, please contact support", Toast.LENGTH_LONG)
        }
    }

    // Runs the plugin script for the current quality; once all are done, opens the player
    fun loadStreams() {
        // config, keyValue and (in the else branch) dataStream are dereferenced with !!, so they
        // must be set before this is called. For example, with three qualities, index 0, 1 and 2
        // each start a script, and index 3 takes the else branch.
        if (index < config!!.listVideos.size) {
            val quality = config!!.listVideos[index]
            weTvStream.apply {
                id = keyValue!!.key
                this.quality = quality
            }
            // The request JSON goes to "script2" of the "wetv" plugin, with wetv.vip as the base
            // URL; results come back through StreamScriptCallback bound to this activity.
            pluginUtils.runScript(
                init.gson.toJson(weTvStream),
                "wetv",
                "script2",
                2,
                "https://wetv.vip",
                StreamScriptCallback(this)
            )
        } else {
            loading.hide()
            if (streams.isEmpty()) AppUtils.showToast(this, getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG)
            else {
                for (stream in streams) {
                    stream.apply {
                        // For a key of "abc" the uid becomes "wetv_abc", so every stream of one
                        // title shares the same uid.
                        uid = "wetv_${keyValue!!.key}"
                        moviesTitle = dataStream!!.title
                    }
                    // Type 1 goes to direct, 2 to dash and 3 to hls. A stream is dropped silently
                    // if its type is anything else or if the target list or listStream is null.
                    when (stream.streamType) {
                        1 -> {
                            if (dataStream != null && dataStream!!.listStream != null && dataStream!!.listStream!!.direct != null)
                                dataStream!!.listStream!!.direct!!.add(stream)
                        }

                        2 -> {
                            if (dataStream != null && dataStream!!.listStream != null && dataStream!!.listStream!!.dash != null)
                                dataStream!!.listStream!!.dash!!.add(stream)
                        }

                        3 -> {
                            if (dataStream != null && dataStream!!.listStream != null && dataStream!!.listStream!!.hls != null) {
                                dataStream!!.listStream!!.hls!!.add(stream)
                            }
                        }
                    }
                }
                // The assembled dataStream is cached by key before the player opens, so it
                // includes every stream filed above.
                streamsByKey[keyValue!!.key] = dataStream!!
                openWatchScreen(dataStream!!)
            }
        }
    }

    fun openWatchScreen(stream: DataStream) {
        Intent(this, WatchMovies::class.java).apply {
            // The player receives the whole DataStream as JSON under "data_stream".
            putExtra("data_stream", init.gson.toJson(stream))
            startActivity(this)
            AppUtils.animateOpen(this@WeTvWatchMovie)
        }
    }

    /**
     * The screen closes only once the ad's close callback fires, so the default back behaviour is
     * never invoked.
     */
    override fun onBackPressed() {
        (init.app as App).showAd(this, false, object : CloseCallback {
            override fun onClose() {
                finish()
                AppUtils.animateClose(this@WeTvWatchMovie)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The menu action is deferred until the ad closes, while the super result is returned right
     * away.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).showAd(this, false, object : CloseCallback {
            override fun onClose() {
                MenuActions.handleItem(this@WeTvWatchMovie, item.itemId, "wetv")
            }
        })
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
