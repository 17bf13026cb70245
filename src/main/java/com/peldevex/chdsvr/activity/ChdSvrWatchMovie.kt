/*
 * Shows the streams for one movie, passed in as JSON under the "chdSvrData" extra, and lets the
 * user open one in the player. onCreate decodes the extra, copies title, poster and year into
 * movieData, and posts a signed request for the current page of streams; the response goes to
 * StreamResolveCallback. Tapping a row stores the tapped list, resets streamIndex to NONE and
 * calls resolveStream, which passes the entry at streamIndex to StreamResolver and, once the index
 * reaches the list size, opens WatchMovies if currentStream holds a stream. isLoading is set by
 * both the tap path and requestStreams, and requestStreams and the scroll listener do not start a
 * request while it is true.
 */
package com.peldevex.chdsvr.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.dialog.StreamResolveCallback
import com.lanlevik.androidstreaming.movies.modal.main.DataStream
import com.lanlevik.androidstreaming.movies.modal.main.Post
import com.lanlevik.androidstreaming.movies.modal.main.Stream
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.androidstreaming.movies.utility.CloseCallback
import com.lanlevik.androidstreaming.movies.utility.Core
import com.lanlevik.androidstreaming.movies.utility.MenuActions
import com.lanlevik.androidstreaming.movies.utility.StreamResolver
import com.peldevex.chdsvr.modal.ChdSvrData
import com.peldevex.chdsvr.modal.ChdSvrStream
import decoration.ItemSpacingDecoration
import plugindb.PluginDB
import progress.LoadingDialog as ProgressController
import database.ServerConfigDatabase
import request.HttpRequest
import request.HttpRequestBuilder
import com.androidnetworking.error.ANError as RequestError
import com.androidnetworking.interfaces.OkHttpResponseListener as RequestCallback
import http.HttpClient as ClientConfigWrapper
import okhttp3.Response as HttpResponse
import request.NetworkQueue
import loader.MovieLoader
import common.ToolbarBackListener as ActivityClickListener
import base.HostActivity as BaseActivity
import x3.ChdSvrStreamAdapter
import yb.StreamResolveListener
import databinding.ChdSvrWatchMovieBinding as ActivityBinding
import d7.AppHolder as ActivityComponents
import zb.StreamItemListener

class ChdSvrWatchMovie : BaseActivity(){

    lateinit var init: ActivityComponents
    private lateinit var pluginDB: PluginDB
    private lateinit var binding: ActivityBinding
    /**
     * True from the moment a request or a stream resolution starts until it fails or resolveStream
     * runs past the end of the list.
     */
    var isLoading = false
    var page = 1
    lateinit var pluginManager: MovieLoader
    /**
     * requestStreams sets this to false before each request, and nothing in this class sets it
     * back to true, so paging by scroll depends on code outside this class.
     */
    var canLoadMore = false
    lateinit var loading: ProgressController
    private var data: ChdSvrData? = null
    lateinit var chdSvrAdapterStream: ChdSvrStreamAdapter
    private var movieData = DataStream()
    /**
     * Filled in resolveStream, keyed by the tapped stream's id as a string, with the DataStream
     * that was sent to the player.
     */
    private var streamsById = mutableMapOf<String, DataStream>()
    private var streams = mutableListOf<ChdSvrStream>()
    /**
     * Index into streams of the entry to resolve next; NONE (0) is the first entry.
     */
    var streamIndex = NONE
    /**
     * Set on each tap to movieData itself, the same instance rather than a copy.
     */
    var currentStream: DataStream? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        init = ActivityComponents(this, (application as App))
        (init.app as App).loadBanner(this, binding.adView)
        (init.app as App).initAds(this)
        loading = ProgressController(binding.progressCircular)
        pluginDB = PluginDB(this)
        pluginManager = MovieLoader(init, pluginDB)
        ServerConfigDatabase(this)

        // setup chd svr adapter stream
        chdSvrAdapterStream = ChdSvrStreamAdapter(init, object : StreamItemListener() {
            override fun onItemClick(streams: MutableList<ChdSvrStream>, position: Int) {
                // The empty check comes before any state changes, so a tap on an empty list leaves
                // streams, streamIndex and isLoading as they were.
                if (streams.isEmpty()){
                    AppUtils.showToast(
                        this@ChdSvrWatchMovie,
                        getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG
                    )
                    return
                }

                currentStream = movieData
                this@ChdSvrWatchMovie.streams = streams
                this@ChdSvrWatchMovie.streamIndex = NONE
                loading.show()
                isLoading = true

                // Tapping row 3 of a 5-item list passes streams[3] as the stream to key the result
                // by, while resolution starts at index 0 because streamIndex was just reset.
                resolveStream(this@ChdSvrWatchMovie, streams[position] as ChdSvrStream)
            }
        })

        val llManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.apply {
            layoutManager = llManager
            addItemDecoration(ItemSpacingDecoration(this@ChdSvrWatchMovie, 1))
            adapter = chdSvrAdapterStream
            // The listener keeps a reference to this activity so it can read canLoadMore and
            // isLoading and call requestStreams.
            addOnScrollListener(ScrollListener(llManager, this@ChdSvrWatchMovie))
        }
        binding.toolbar.setOnClickListener(ActivityClickListener(this@ChdSvrWatchMovie))

        // parsed becomes true only when the extra exists and Gson returns a non-null object. Any
        // exception from bindMovieData is swallowed after data is set, so the screen stays open
        // even if binding fails.
        var parsed = false
        intent.getStringExtra("chdSvrData")?.let {
            val json = try {
                init.gson.fromJson(it, ChdSvrData::class.java)
            } catch (e: Exception) { null }
            if (json != null){
                parsed = true
                try { data = json; bindMovieData() } catch (ignored: Exception) {}
            }
        }
        // A missing or undecodable extra shows a toast and closes the screen at once.
        if (!parsed) {
            AppUtils.showToast(this@ChdSvrWatchMovie, "Cannot parsing movies data", Toast.LENGTH_LONG)
            finish()
        }
    }

    override fun onBackPressed() {
        (init.app as App).showAdThen(this@ChdSvrWatchMovie, false, object : CloseCallback{
            override fun onClose() {
                this@ChdSvrWatchMovie.finish()
                AppUtils.exitAnimation(this@ChdSvrWatchMovie)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).showAdThen(this@ChdSvrWatchMovie, false, object : CloseCallback{
            // The menu action runs later, from the ad's close callback, while this method returns
            // straight away. It reads data!!.uid, which is set whenever onCreate did not finish
            // the screen.
            override fun onClose() { MenuActions.onMenuItem(
                this@ChdSvrWatchMovie,
                item.itemId, "chdsvr", data!!.uid) }
        })
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A blank poster or a year of 0 or below leaves movieData's existing value in place. Streams
     * are requested only when data is non-null.
     */
    private fun bindMovieData(){ data?.let {
        binding.toolbar.title = it.title
        movieData.title = it.title
        if (it.poster.isNotEmpty())
            movieData.poster = it.poster
        if (it.year > 0) movieData.year = it.year

        requestStreams()
    } }

    private fun openPlayer(data: DataStream){
        startActivity(Intent(this, WatchMovies::class.java)
            .putExtra("data_stream", init.gson.toJson(data)))
        AppUtils.applyTransition(this@ChdSvrWatchMovie)
    }

    private fun requestStreams(){ data?.let {
        // The loading check comes first, so a second call while one is running returns before
        // anything changes.
        AppUtils.checkLoading(this, isLoading); if (isLoading) return
        loading.show()
        isLoading = true
        canLoadMore = false

        val post = Post()
        post.action = 15
        post.page = page
        post.uid = it.uid
        post.chd_svr_data = it.chdsvrdata
        // The signature is computed over the JSON of post before the signature field is assigned,
        // so the signature is not part of its own input. The same post is serialised again below
        // as the body.
        post.signature = Core().signature( this, init.gson.toJson(post) )

        val builder = HttpRequestBuilder((init.app as App).serverSettings().baseUrl()).apply {
            tlsConfig = ClientConfigWrapper(AppUtils.clientConfig())
            header("X-Client-Name", packageName)
            header("X-Client-Version", "186")
            cookies = AppUtils.cookieJar( this@ChdSvrWatchMovie )
            contentType = "application/json"
            body = init.gson.toJson(post)
            validate()
        }
        val request = HttpRequest(builder)
        // The response is taken raw as an OkHttp Response and passed whole to
        // AppUtils.handleResponse.
        request.responseType = 4
        request.callback = object : RequestCallback{
            override fun onResponse(response: HttpResponse) {
                AppUtils.handleResponse(
                    response, StreamResolveCallback(this@ChdSvrWatchMovie), init.context
                )
            }

            override fun onError(error: RequestError) {
                // Every failure clears the loading state, but the unavailable toast appears only
                // for page 1, so a failed later page fails silently.
                loading.hide(); isLoading = false; if (page==1) AppUtils
                    .showToast(this@ChdSvrWatchMovie, getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG)
            }
        }
        NetworkQueue.instance().enqueue(request)
    } }

    companion object {
        const val NONE = 0

        /**
         * When streamIndex is still inside the list, this only starts StreamResolver on
         * streams[streamIndex] and leaves loading on. With 3 streams and index 0 it resolves entry
         * 0; once the index is 3 or more, the else branch ends loading and opens the player or
         * shows the toast.
         */
        fun resolveStream(activity: ChdSvrWatchMovie, stream: ChdSvrStream){
            if (activity.streamIndex < activity.streams.size){
                StreamResolver.resolve(
                    activity.init,
                    activity.streams[activity.streamIndex],
                    StreamResolveListener(activity, stream)
                )
            } else {
                activity.loading.hide()
                activity.isLoading = false

                var hasStream = false
                activity.currentStream?.let {
                    if (it.hasStream()){
                        hasStream = true
                        // The result is stored under the tapped stream's id, not under the entry
                        // that was resolved last.
                        activity.streamsById[ stream.id.toString() ] = it
                        activity.openPlayer(it)
                    }
                }
                if (!hasStream) AppUtils.showToast(
                    activity, activity.getString(R.string.movies_stream_unavailable), Toast.LENGTH_LONG)
            }
        }
    }

    private class ScrollListener(
        private val manager: LinearLayoutManager,
        private val movie: ChdSvrWatchMovie
    ): RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val visibleCount = manager.childCount
            val totalCount = manager.itemCount
            // Loads the next page when the last rows come into view. With 10 visible rows, first
            // visible position 8 and 20 items, 10 + 8 + 2 = 20 >= 20, so it fires. It runs on
            // every scroll state change, not only when scrolling stops.
            if (visibleCount + manager.findFirstVisibleItemPosition() + 2 >= totalCount){
                if (movie.canLoadMore && !movie.isLoading)
                    movie.requestStreams() // load more job here
            }
        }
    }

}
