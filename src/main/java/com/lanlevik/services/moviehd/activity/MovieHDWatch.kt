/*
 * Takes one movie passed in as a JSON "detail" extra and turns each chapter's source links into
 * playable streams before opening the player screen. onCreate validates the "movieshd" service,
 * its config and the detail, then sets up ads, a History record and the loading indicator before
 * running StartupTask. resolveSources runs buildStream and parseStreamLink for each Source,
 * collecting direct streams and Google Drive ids. If there are only Drive ids, it hands off to
 * GenreDialog; otherwise playStream checks the streams one request at a time. When the index
 * reaches the list size, playStream opens the Watch stored in watchById for that chapter.
 */
package com.lanlevik.services.moviehd.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.ServiceSettings
import com.bumptech.glide.DisplayHelpers
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.chd.Movies
import com.lanlevik.androidstreaming.movies.model.chd.Stream
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.lanlevik.androidstreaming.movies.model.config.KeyValue
import com.lanlevik.services.gdrive.model.DriveData
import com.lanlevik.services.moviehd.model.Chapter
import com.lanlevik.services.moviehd.model.Detail
import com.lanlevik.services.moviehd.model.Source
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson as j_2
import base.HostActivity
import base.GenreDialog
import d7.AppHolder
import progress.LoadingDialog
import media.ItagResolver
import network.RequestBuilder
import network.HttpRequest
import app.action.ClickHandler2
import app.ads.ActionDispatcher
import app.handlers.MovieHDActionHandler
import app.handlers.ChapterStreamCallback
import app.handlers.MovieCallback
import app.handlers.DriveStreamCollector
import app.handlers.MovieLoadTask as BackPressCallback
import tasks.StartupTask
import app.database2.HistoryDb
import app.database2.ServicesDatabase
import databinding.ListBinding
import v6.TransitionOptions
import http.JsonRequestBody

class MovieHDWatch : HostActivity() {

    /**
     * Built by hand in onCreate from views that must exist; each missing view throws
     * NullPointerException naming its resource id.
     */
    lateinit var binding: ListBinding
    /**
     * If onCreate returns early, the lateinit fields below stay unset, and reading any of them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var init: AppHolder
    lateinit var loadingController: LoadingDialog
    lateinit var movieServices: MovieServices
    lateinit var configResult: ServiceSettings
    lateinit var detail: Detail
    lateinit var historyDB: HistoryDb
    lateinit var history: History
    @JvmField
    val watchById = linkedMapOf<Int, Watch>()
    @JvmField
    var query = ""
    @JvmField
    var isLoading = false
    /**
     * Set in onPause so onResume re-attaches the banner only after a real pause, not on the first
     * resume after onCreate.
     */
    var paused = false
    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed.
     */
    val onBackCallback = BackPressCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackCallback)
        // Inflated with no parent; the root must be a ConstraintLayout, or the cast below throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.moviehd_watch, null, false)
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adView))
        // The app bar is looked up only to require its presence; it is not kept.
        ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appbarLayout))
        val listView = ScreenHelpers.findChildViewById(R.id.listView, view) as ListView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.listView))
        val loading = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
        val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))

        val rootView = view as ConstraintLayout
        binding = ListBinding(rootView, adView, listView, loading, toolbar, 0)
        setContentView(rootView)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val app = application as App
        init = AppHolder(this, app)
        // Returns without finish(), so the screen shows only its layout, and every lateinit field
        // after init stays unset.
        if (!init.isReady()) {
            return
        }
        val services = ServicesDatabase(this)
            .getService("movieshd")
        if (services == null) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        movieServices = services
        configResult = ServiceSettings(movieServices.config)
        // A service config that ServiceSettings rejects is treated the same as a missing service.
        if (!configResult.loaded) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        // A missing or unparseable "detail" extra shows get_movies_info_failed and closes the
        // screen; the catch covers any exception that Gson throws.
        val detailJson = intent.getStringExtra("detail")
        if (detailJson == null) {
            Toast.makeText(
                this,
                getString(R.string.get_movies_info_failed),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        try {
            detail = (init.gson as j_2).fromJson(
                detailJson,
                Detail::class.java
            ) as Detail
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(R.string.get_movies_info_failed),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        (init.app as App).getAdManager().attachBanner(this, binding.adView)
        ActionDispatcher.prepare((init.app as App).getAdManager(), this)

        loadingController = LoadingDialog(binding.loading)
        historyDB = HistoryDb(this)
        // History is filled here and saved in openWatch only if isvalid() accepts it. The id is
        // the detail id as a string.
        history = History()
        history.title = detail.title
        history.poster = detail.poster
        history.uid = "movieshd"
        history.id = detail.id.toString()

        // The indicator stays visible until playStream reaches the end of a stream list.
        loadingController.show()
        StartupTask.run(
            init,
            MovieHDActionHandler(this, 3)
        )
        binding.toolbar.setOnClickListener(
            ClickHandler2(this, 15)
        )
    }

    /**
     * Builds one candidate stream from a raw link in four steps: decode, find a Drive id, lift
     * headers out of the link, then read the itag, dur, mime and source query values. The stream
     * is added to streams only if it ends with a non-empty url. Returns true only for a non-vip
     * link that has both a Drive id and an itag.
     */
    fun parseStreamLink(
        link: String,
        stream: Stream,
        driveMap: LinkedHashMap<String, DriveData>?,
        streams: MutableList<Stream>,
        headers: MutableMap<String, String>,
        vip: Boolean
    ): Boolean {
        var newLink = link
        var hasDrive = false
        if (link.startsWith("https%3A%2F%2F")) {
            newLink = Uri.decode(link)
        }
        var driveId: String? = null
        // Drive ids are tried in this order: a driveid= value, then the last path segment of
        // googleusercontent docs/ or drive v3 URLs, then a "/d/<id>/" segment. For example,
        // ".../file/d/abc123/view" gives "abc123". Vip links skip the search.
        if (!vip) {
            // Two group values means the whole match plus the one captured id.
            val driveIdGroups = Regex("driveid=([A-Za-z0-9_-]+)").find(newLink)?.groupValues
            if (driveIdGroups != null && driveIdGroups.size == 2) {
                driveId = driveIdGroups[1]
            } else {
                if (newLink.contains("googleusercontent.com/docs/") || newLink.contains("googleapis.com/drive/v3")) {
                    driveId = Uri.parse(newLink)?.lastPathSegment
                }
                if (driveId == null) {
                    val pathGroups = Regex("\\/d\\/([A-Za-z0-9_-]+)\\/").find(newLink)?.groupValues
                    driveId = if (pathGroups != null && pathGroups.size == 2) pathGroups[1] else null
                }
            }
        }

        // A COOKIE query parameter is moved into a Cookie header and stripped from the link
        var dict: MutableMap<String, String> = LinkedHashMap()
        val uri = Uri.parse(newLink)
        val cookie = uri?.getQueryParameter("COOKIE")
        if (cookie != null) {
            dict.put("Cookie", cookie)

            val paramNames = uri.queryParameterNames
            val newUriBuilder = uri.buildUpon().clearQuery()
            val paramsToKeep = paramNames.iterator()

            while (paramsToKeep.hasNext()) {
                val nextParam = paramsToKeep.next()
                if (nextParam != "COOKIE") {
                    newUriBuilder.appendQueryParameter(nextParam, uri.getQueryParameter(nextParam))
                }
            }
            dict.put("link", newUriBuilder.build().toString())
        } else {
            dict = mutableMapOf("link" to newLink)
        }

        val linkEntries = dict.entries.iterator()
        var userAgent: String? = null

        // "link" replaces the working link, "user-agent" is held for stream.movies, and any other
        // key goes into the caller's headers map.
        while (linkEntries.hasNext()) {
            val entry = linkEntries.next()
            val key = entry.key
            val value = entry.value
            if (key == "link") {
                newLink = value
            } else if (key == "user-agent") {
                userAgent = value
            } else {
                headers.put(key, value)
            }
        }

        // Headers may be appended as "&AMHEADER_name=value_AND_name=value"
        val splitPieces = mutableMapOf("link" to newLink)
        if (newLink.contains("&AMHEADER_")) {
            val linkAndHeader = newLink.split("&AMHEADER_")
            splitPieces.put("link", linkAndHeader[0])
            val amHeaderContent = linkAndHeader[1]

            if (amHeaderContent.length > 0) {
                if (amHeaderContent.contains("_AND_")) {
                    val headerPairs = amHeaderContent.split("_AND_")
                    val pairIterator = headerPairs.iterator()

                    while (pairIterator.hasNext()) {
                        val pair = pairIterator.next()
                        if (pair.length > 0 && pair.contains("=")) {
                            // Only the text before and after the first "=" is used, so a raw "="
                            // inside a value cuts it short. Uri.decode leaves "+" alone, so the
                            // replace turns it into a space.
                            val keyValuePair = pair.split("=")
                            val headerKey = keyValuePair[0]
                            val headerValue = Uri.decode(keyValuePair[1])
                            splitPieces.put(headerKey, headerValue.replace("+", " "))
                        }
                    }
                } else if (amHeaderContent.contains("=")) {
                    val singleHeaderPair = amHeaderContent.split("=")
                    val singleHeaderKey = singleHeaderPair[0]
                    val singleHeaderValue = Uri.decode(singleHeaderPair[1])
                    splitPieces.put(singleHeaderKey, singleHeaderValue.replace("+", " "))
                }
            }
        }

        val finalPieceEntries = splitPieces.entries.iterator()

        // Same routing as the cookie loop. A header named here replaces an earlier header with the
        // same key in the headers map.
        while (finalPieceEntries.hasNext()) {
            val finalEntry = finalPieceEntries.next()
            val finalKey = finalEntry.key
            val finalValue = finalEntry.value
            if (finalKey == "link") {
                newLink = finalValue
            } else if (finalKey == "user-agent") {
                userAgent = finalValue
            } else {
                headers.put(finalKey, finalValue)
            }
        }

        val itagValue = getQueryValue(newLink, "itag")
        // The itag must be numeric, or toInt throws NumberFormatException. A positive resolution
        // is appended with no separator, e.g. "...720P".
        val resolutionNumber = if (itagValue != null) ItagResolver.resolution(itagValue.toInt()) else 0

        if (resolutionNumber > 0) {
            stream.title = stream.title + "${resolutionNumber.toString()}P"
            stream.desc.add(
                SharedHelpers.emptyRow(
                    "Resolution"
                ).apply { value = "${resolutionNumber.toString()}P" }
            )
        }

        val durationValue = getQueryValue(newLink, "dur")
        if (durationValue != null) {
            stream.desc.add(
                SharedHelpers.emptyRow(
                    "Duration"
                ).apply {
                    // dur is read as seconds and the fraction is dropped: "5400.5" becomes 5400,
                    // shown as "1:30:00".
                    value = DateUtils.formatElapsedTime(durationValue.toFloat().toLong())
                }
            )
        }

        val mimeType = getQueryValue(newLink, "mime")
        val sourceValue = getQueryValue(newLink, "source")

        if (userAgent != null) {
            stream.movies.userAgent = userAgent
        }

        if (mimeType != null) {
            stream.movies.mimeType = mimeType
            stream.desc.add(
                KeyValue().apply {
                    key = "Type"
                    value = mimeType
                }
            )
        }

        // Outcomes: with a non-vip Drive id, the url is set only when there is an itag, and each
        // new Drive id is recorded once in driveMap. With no Drive id, the url is always set, and
        // source "picasa" or "youtube" labels the title. A vip link sets the url only when there
        // is an itag.
        if (!vip) {
            if (driveId != null) {
                if (itagValue != null) {
                    stream.movies.url = newLink
                    stream.title = stream.title + " GDrive Stream"
                    hasDrive = true
                }
                if (driveMap != null && driveMap[driveId] == null) {
                    val data = DriveData()
                    data.driveId = driveId
                    if (!headers.isEmpty()) {
                        data.headers = headers
                    }
                    driveMap[driveId] = (data)
                }
                if (!headers.isEmpty()) {
                    stream.movies.headers = headers
                }
            } else {
                stream.movies.url = newLink
                if (sourceValue != null) {
                    if (sourceValue == "picasa") {
                        stream.title = stream.title + " GPhotos Stream"
                    } else if (sourceValue == "youtube") {
                        stream.title = stream.title + " Yt Stream"
                    }
                }
            }
        } else {
            if (itagValue != null) {
                stream.movies.url = newLink
                stream.title = stream.title + " GDrive Stream"
            }
            if (!headers.isEmpty()) {
                stream.movies.headers = headers
            }
        }

        if (itagValue != null) {
            stream.title = stream.title + " " + itagValue
        }
        // A Drive link without an itag gives no stream here, only its driveMap entry.
        if (stream.movies.url.length > 0) {
            streams.add(stream)
        }
        return hasDrive
    }

    /**
     * Makes a fresh Stream and Movies for one source. The uid is "movieshd_" plus the chapter id,
     * and the title starts from detail.title, which is then written as the string "null" if the
     * title is null.
     */
    fun buildStream(chapter: Chapter): Stream {
        val seasonMap = DisplayHelpers.seasonAndEpisode(chapter.title)
        val stream = Stream()
        stream.movies = Movies()
        var title = "" + detail.title
        // buildStream assumes DisplayHelpers.seasonAndEpisode always returns numeric "season" and "episode" entries; a
        // missing key throws on !!. A value of 0 leaves that part out of the title, for example
        // S2E5 becomes " S2E5" but season 0, episode 5 becomes "E5".
        if (seasonMap["season"]!!.toInt() > 0) {
            title = "${title} S" + seasonMap["season"]!!.toInt()
        }
        if (seasonMap["episode"]!!.toInt() > 0) {
            title = "${title}E" + seasonMap["episode"]!!.toInt().toString()
        }
        stream.movies.title = title
        stream.movies.uid = "movieshd_" + chapter.id
        return stream
    }

    fun openWatch(watch: Watch) {
        try {
            val historyRecord = history
            // History is written before the player starts, and only if isvalid() passes.
            if (historyRecord.isvalid()) {
                historyDB.save(history)
            }
            val intent = Intent(
                this,
                WatchMovies::class.java
            )
            val watchData = watch
            // The Watch travels to WatchMovies as a Gson JSON string under "watch". Any exception
            // is swallowed, so a failed launch leaves the user on this screen with no message.
            intent.putExtra(
                "watch",
                (init.gson as j_2).toJson(watchData)
            )
            startActivity(
                intent,
                TransitionOptions.create(
                    this,
                    R.anim.transit_from_right,
                    R.anim.transit_to_left
                ).toBundle()
            )
        } catch (e: Exception) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.menu_home_search,
            menu
        )
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each menu item first goes through the ad manager with a MovieCallback holding the item. The
     * super result is returned at once, without waiting for that callback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).getAdManager().show(
            this,
            false,
            MovieCallback(
                0,
                item,
                this
            )
        )
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the first decoded value of queryKey, or null. For a non-hierarchical string such as
     * "mailto:x", Android's getQueryParameter throws UnsupportedOperationException instead of
     * returning null.
     */
    fun getQueryValue(query: String, queryKey: String): String? {
        val uri = Uri.parse(query)
        if (uri != null) {
            val parsedValue = uri.getQueryParameter(queryKey)
            if (parsedValue != null) {
                return parsedValue
            }
        }
        return null
    }

    /**
     * Steps through streams by index, 0 <= index <= size. When index equals the size, including an
     * empty list at index 0, it hides the loader and opens the chapter's Watch. Otherwise it sends
     * one request for streams[index] with that stream's user agent and headers. The walk goes on
     * only if ChapterStreamCallback calls back with a later index.
     */
    public final fun playStream(chapter: Chapter, streams: List<Stream>, index: Int) {
        val streamValue = streams.size
        if (streamValue == index) {
            loadingController.hide()
            isLoading = false
            val watch = watchById[chapter.id]
            if (watch != null) {
                openWatch(watch)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.movie_not_available),
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        } else {
            val streamItem = streams[index]
            val request = RequestBuilder(streamItem.movies.url)
            val requestBody = JsonRequestBody(
                SharedHelpers.clientConfig(25)
            )
            request.client = requestBody
            val userAgent = streamItem.movies.userAgent
            if (!userAgent.isNullOrEmpty()) {
                request.userAgent = userAgent
            }
            if (!streamItem.movies.getHeaders().isEmpty()) {
                request.addHeaders(streamItem.movies.getHeaders())
            }
            val httpCall = HttpRequest(request)
            httpCall.execute(ChapterStreamCallback(this, chapter, streams, index, streamItem, 0))
        }
    }

    public override fun onPause() {
        super.onPause()
        paused = true
    }

    public override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            (init.app as App).getAdManager().attachBanner(this, binding.adView)
        }
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun resolveSources(watch: MovieHDWatch, chapter: Chapter, sources: List<Source>) {
            val streamList = ArrayList<Stream>()
            var hasDrive = false
            val driveMap = LinkedHashMap<String, DriveData>()

            sources.forEach { source ->
                val result = watch.parseStreamLink(source.link, watch.buildStream(chapter), driveMap, streamList, LinkedHashMap(), false)
                if (!hasDrive && result) {
                    hasDrive = true
                }
            }

            // For example, take one plain mp4 source and one "/d/abc/" Drive source with no itag.
            // The list has only the mp4 stream, driveMap holds "abc", and hasDrive is false.
            // GenreDialog then gets the Drive data, and DriveStreamCollector gets the partial
            // list, and playStream is not called here.
            if (!hasDrive && driveMap.isNotEmpty()) {
                val driveList = ArrayList<DriveData>().apply {
                    driveMap.entries.forEach {
                        add(it.value)
                    }
                }
                GenreDialog(
                    watch,
                    DriveStreamCollector(
                        watch,
                        chapter,
                        streamList
                    )
                ).start(0, driveList)
                return
            }
            watch.playStream(chapter, streamList, 0)
        }
    }
}
