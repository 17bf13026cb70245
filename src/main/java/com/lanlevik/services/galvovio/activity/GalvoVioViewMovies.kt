/*
 * Shows the detail page of one title from the "galvovio" service and opens playback for it.
 * onCreate checks the app setup, the stored service entry and the client, and reads the id and tag
 * id from the intent. It then asks GalvoVioClient for a token, and the detail answer is bound by
 * bindMovieDetails. That method fills the info rows, poster and description, sends a second
 * request for related titles and, for series, starts loadSeason. Episode lists are cached per
 * season id in seasonEpisodes, and loadingSeason lets only one season request be out at a time.
 */
package com.lanlevik.services.galvovio.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import base.HostActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.EpisodeAdapter
import app.adapter.MoviesAdapter

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.lanlevik.services.galvovio.model.TBMain
import com.lanlevik.services.galvovio.model.TBChannels
import com.lanlevik.services.galvovio.model.TBMovies
import com.lanlevik.services.galvovio.model.TBSeason
import com.google.gson.GsonBuilder

import app.database2.HistoryDb
import app.database2.ServicesDatabase
import databinding.TubiBoxViewMoviesBinding
import okhttp3.OkHttpClient
import d7.AppHolder as AppSetup
import d6.TabRowFactory
import app.galvovio.GalvoVioClient
import progress.LoadingDialog as Util
import app.callbacks.DispatchCallback
import app.callbacks.DispatchListener
import app.callbacks.GalvoVioViewClickListener
import app.handlers.MovieCallback

import java.util.concurrent.TimeUnit

/**
 * Details screen for one item of the "galvovio" service. It needs the intent extras "id" and
 * "tagId". It loads a token, then the detail record, then binds the detail views, the season and
 * episode lists and a grid of related titles.
 */
class GalvoVioViewMovies: HostActivity() {
    /**
     * Set by bindMovieDetails when the detail record lists seasons. When true, the Duration row is
     * skipped, a Seasons row is added and the season picker is wired up.
     */
    @JvmField var hasSeasons = false
    /**
     * Set to true by loadSeason when it sends a season request. While it is true, loadSeason sends
     * nothing and the season picker ignores choices.
     */
    @JvmField var loadingSeason = false
    /**
     * The detail record. It must be assigned before bindMovieDetails runs, because every view
     * there is filled from it.
     */
    lateinit var tbMovies: TBMovies
    lateinit var loading: Util
    /**
     * Display title. bindMovieDetails appends the year, so a title "Name" with year 2019 becomes
     * "Name (2019)", and that text goes to the toolbar and to history.
     */
    @JvmField var title = ""
    lateinit var history: History
    lateinit var historyDB: HistoryDb
    lateinit var init: AppSetup
    lateinit var binding: TubiBoxViewMoviesBinding
    private var episodeAdapter: EpisodeAdapter? = null
    lateinit var id: String
    /**
     * Bearer token used in the related-titles header and passed to fetchSeason. It has to be set
     * before bindMovieDetails or loadSeason run, or the lateinit read throws.
     */
    lateinit var token: String
    /**
     * Read from the "tagId" extra. A value of 0 counts as missing and closes the screen.
     */
    @JvmField var tagId = 0
    /**
     * Season whose episodes are shown. Its ssId is the key into seasonEpisodes.
     */
    @JvmField var currentSeason = TBSeason()
    /**
     * Episode lists keyed by season id, kept in insertion order. A present key means
     * showSeasonEpisodes can show that season without a new request.
     */
    @JvmField val seasonEpisodes = LinkedHashMap<String, List<Any>>()
    @JvmField val pendingSeasons = LinkedHashMap<String, Watch>()
    /**
     * Set in onPause so that onResume reloads the banner only after a real pause, not on the first
     * resume.
     */
    private var paused = false
    lateinit var movieServices: MovieServices
    lateinit var tbUtils: GalvoVioClient
    lateinit var tabRow: TabRowFactory
    // The poster takes a third of the measured width (DispatchCallback kind 4, OnNextLayoutListener kind 17).
    val screenMetrics = g0.ScreenHelper()
    // The detail address names the title by id and tag id (tbUtils.config.viewMoviesUrl).
    val contentType: Int get() = tagId
    /**
     * Registered in onCreate as the back-press callback.
     */
    val lifecycleObserved = app.handlers.MovieLoadTask(this, 11)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as owner ties the callback to its lifecycle, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, lifecycleObserved)

        binding = TubiBoxViewMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }
        init = AppSetup(this, application as App)
        // A failed setup check returns without finish(): the layout stays on screen, but no
        // request is made.
        if (!init.isValid()) return

        // Without a stored "galvovio" entry the screen shows a toast and closes, and movieServices
        // is never assigned.
        ServicesDatabase(this).getServices("galvovio")?.let {
            movieServices = it
        } ?: run {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        // The client is built from the stored config. If it reports not ready, the screen closes
        // the same way.
        tbUtils = GalvoVioClient(this, movieServices.config)
        if (!tbUtils.ready) {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // An id with exactly three underscore-separated parts keeps only the first two, so "a_b_c"
        // becomes "a_b". Any other value, such as "a_b" or "a_b_c_d", is used whole.
        intent.getStringExtra("id")?.let {
            val x = it.split("_")
            if (x.size == 3) {
                id = "${x[0]}_${x[1]}"
            } else {
                id = it
            }
        }
        // A missing "id" extra leaves id uninitialised. This check catches that before any later
        // code reads it.
        if (!this::id.isInitialized)
            return Toast.makeText(this, "Movies id not found", Toast.LENGTH_LONG).run {
                show()
                finish()
            }
        tagId = intent.getIntExtra("tagId", 0)
        if (tagId == 0)
            return Toast.makeText(this, "TagId not found", Toast.LENGTH_LONG).run {
                show()
                finish()
            }

        // The loading indicator starts here and stays on until a later answer stops it.
        loading = Util(binding.loading)
        loading.start()
        // The detail request needs the token: DispatchCallback (kind 4) makes it once the token
        // is in, and the answer comes back to bindMovieDetails.
        tbUtils.fetchToken(DispatchCallback(this, 4))
    }

    /**
     * Fills the screen from tbMovies and copies id, tag id, service uid, title and poster into
     * history for openPlayer. Info rows are added only for values that are present, in the order
     * checked below. It ends by requesting related titles.
     */
    fun bindMovieDetails() {
        val view = binding
        title = tbMovies.title
        view.title.text = tbMovies.title
        if (tbMovies.year > 0) title += " (${tbMovies.year})"
        view.toolbar.title = title
        history.id = id
        history.dataId = tagId.toString()
        history.uid = "galvovio"
        history.title = title
        // An empty poster string means no image. In that case the record's color fills the poster
        // view instead.
        val poster = tbMovies.covers.poster(tbUtils)
        if (tbMovies.seasons.isNotEmpty()) hasSeasons = true
        // The same color drawable serves as placeholder while Glide loads and as the image shown
        // when loading fails.
        val color = ColorDrawable(tbMovies.color)

        if (poster.isNotEmpty()) {
            history.poster = poster
            Glide.with(this@GalvoVioViewMovies).load(poster)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(color)
                .error(color)
                .into(view.poster)
        } else view.poster.setImageDrawable(color)

        if (tbMovies.year > 0) {
            val row = tabRow.createRow(
                "Year",
                tbMovies.year.toString(),
                true,
                false
            )
            view.tabLayout.addView(row)
        }
        if (tbMovies.genre.isNotEmpty()) {
            val row = tabRow.createRow(
                "Genres",
                tbMovies.genre,
                true,
                false
            )
            view.tabLayout.addView(row)
        }
        if (tbMovies.score.isNotEmpty()) {
            val row = tabRow.createRow(
                "Rating",
                tbMovies.score,
                true,
                false
            )
            view.tabLayout.addView(row)
        }
        if (tbMovies.country.isNotEmpty()) {
            val row = tabRow.createRow(
                "Country",
                tbMovies.country,
                true,
                false
            )
            view.tabLayout.addView(row)
        }
        if (tbMovies.quality.isNotEmpty()) {
            val row = tabRow.createRow(
                "Quality",
                tbMovies.quality,
                true,
                false
            )
            view.tabLayout.addView(row)
        }
        // Duration is shown only for non-series titles with a non-zero runtime. formatElapsedTime
        // takes seconds, so 5400 shows "1:30:00". A negative runtime or an exception shows "0".
        if (!hasSeasons && tbMovies.runTime != 0L) {
           val duration = try {
               if (tbMovies.runTime > 0)
                    DateUtils.formatElapsedTime(tbMovies.runTime)
               else "0"
           } catch (e: Exception) {
               "0"
           }
            val row = tabRow.createRow(
                "Duration",
                duration,
                true,
                false
            )
            view.tabLayout.addView(row)
        }
        if (tbMovies.newsType.isNotEmpty()) {
            val row = tabRow.createRow(
                "Type",
                tbMovies.newsType.split(" ")
                    .joinToString(" ") { "$it" },
                true,
                false
            )
            view.tabLayout.addView(row)
        }
        if (hasSeasons && tbMovies.seasons.size > 0) {
            val row = tabRow.createRow(
                "Seasons",
                tbMovies.seasons.size.toString(),
                true,
                false
            )
            view.tabLayout.addView(row)
        }

        // The description falls back to the summary. When both are empty, the view keeps its
        // default visibility.
        var desc = tbMovies.description
        if (desc.isEmpty()) desc = tbMovies.summary
        if (desc.isNotEmpty()) {
            view.desc.apply {
                text = desc
                visibility = View.VISIBLE
                // Formatter is posted because lineCount and layout are only known after the view
                // has been laid out with the new text.
                post(Formatter(20, desc))
            }
        }

        view.btnImdb.setOnClickListener(GalvoVioViewClickListener(this, 0))
        view.btnWatch.setOnClickListener(GalvoVioViewClickListener(this, 1))
        view.nestedScrollView.visibility = View.VISIBLE
        view.toolbar.setOnClickListener(GalvoVioViewClickListener(this, 2))

        Util(init).loadBanner(view.pvtBanner)
        if (hasSeasons) {
            // Reverses the list in place, so the first season chosen is the last one in the
            // received order. The picker names are built after the reversal, so each dialog index
            // matches tbMovies.seasons.
            tbMovies.seasons.reverse()
            if (tbMovies.seasons.isNotEmpty()) {
                currentSeason = tbMovies.seasons[0]
                loadSeason()
                val seasons = tbMovies.seasons.map { it.ssName }
                view.btnSeason.setOnClickListener {
                    AlertDialog.Builder(this@GalvoVioViewMovies)
                        .setItems(seasons.toTypedArray()) { _, which ->
                            // A season picked while a season or episode request is still out is
                            // dropped, as that answer is stored under currentSeason.
                            if (loadingSeason) return@setItems
                            currentSeason = tbMovies.seasons[which]
                            loadSeason()
                        }
                        .show()
                }
            }
        }
        // The related titles do not hold loadingSeason, so their answer neither blocks a season
        // pick nor frees it while a season request is still out.
        loading.start()
        // Arguments are passed in the order the placeholders in moreMoviesUrl expect. An empty
        // type falls back to newsType.
        val url = String.format(tbUtils.config.moreMoviesUrl,
            tbMovies.type.ifEmpty { tbMovies.newsType },
            id,
            tagId,
            tbUtils.config.pkgName,
            tbUtils.getUid(),
            tbUtils.config.version
        )

        // Each call builds a fresh OkHttpClient with 25-second connect and read timeouts, and the
        // response is not cached.
        AndroidNetworking.get(url)
            .setOkHttpClient(
                OkHttpClient.Builder()
                    .connectTimeout(25, TimeUnit.SECONDS)
                    .readTimeout(25, TimeUnit.SECONDS)
                    .build()
            )
            .setUserAgent(
                try {
                    // Uses the system http.agent property as user agent. If it is null or the
                    // lookup throws, the fixed string is used instead.
                    System.getProperty("http.agent")
                        ?: "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
                } catch (e: Exception) {
                    "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
                }
            )
            .addHeaders("Authorization", "Bearer $token")
            .doNotCacheResponse()
            .build()
            .getAsObject(TBMain::class.java, object : ParsedRequestListener<TBMain> {
                override fun onResponse(response: TBMain) {
                    // The payload from model() is parsed again as TBChannels with the app's Gson.
                    // Any exception gives null and skips the grid, and an empty list is skipped
                    // too. The loader stops in every case.
                    runCatching { init.gson.fromJson(response.model(), TBChannels::class.java)?.moreLike() }.getOrNull()?.let {
                        if (it.isNotEmpty()) populateMoreMovies(it)
                    }
                    loading.stop()
                }

                // Errors are dropped silently. The method only stops the loading indicator.
                override fun onError(anError: ANError) {
                    loading.stop()
                }
            })
    }

    /**
     * Shows related titles in a three-column grid. Nested scrolling is off so the list scrolls
     * with the outer scroll view. Each call installs a new adapter in place of any earlier one.
     */
    fun populateMoreMovies(list: List<TBMovies>) {
        val layout = binding.layoutMoreMovie
        val adapter = MoviesAdapter(
            this@GalvoVioViewMovies,
            tbUtils,
            2,
            0,
            DispatchListener(this, 3)
        )
        adapter.addMovies(list)
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@GalvoVioViewMovies, 3)
            setAdapter(adapter)
        }
        layout.visibility = View.VISIBLE
    }

    /**
     * Labels the season button and empties the episode list first, so the previous season's
     * episodes are not shown while the new one loads.
     */
    private fun loadSeason() {
        binding.btnSeason.text = currentSeason.ssName
        episodeAdapter?.let {
            it.items.clear()
            it.notifyDataSetChanged()
        }
        // The cache check comes before the loadingSeason guard. A cached season therefore shows at
        // once even while another request is out.
        if (seasonEpisodes[currentSeason.ssId] != null)
            return showSeasonEpisodes()

        if (loadingSeason) return
        loadingSeason = true
        loading.start()
        // The episodes come back to DispatchCallback.onListLoaded, which caches them and shows them.
        tbUtils.fetchSeason(currentSeason, id, tagId, token, DispatchCallback(this, 4))
    }

    fun openPlayer(watch: Watch) {
        // History is saved only when isvalid() passes. It holds the fields set in
        // bindMovieDetails.
        if (history.isvalid()) historyDB.insert(history)
        startActivity(
            Intent(this@GalvoVioViewMovies, WatchMovies::class.java).apply {
                // The Watch travels as JSON made by the app's Gson under the "watch" extra, and
                // the new screen opens with slide animations.
                putExtra("watch",
                    init.gson.toJson(watch)
                )
            },
            ActivityOptionsCompat.makeCustomAnimation(
                this@GalvoVioViewMovies,
                com.lanlevik.androidstreaming.movies.R.anim.transit_from_right,
                com.lanlevik.androidstreaming.movies.R.anim.transit_to_left
            ).toBundle()
        )
    }

    fun showSeasonEpisodes() {
        // The adapter and list setup are created once and reused for every later season.
        if (episodeAdapter == null) {
            episodeAdapter = EpisodeAdapter(this@GalvoVioViewMovies, DispatchCallback(this, 4))
            binding.recyclerViewEp.also { r: RecyclerView ->
                r.isNestedScrollingEnabled = false
                r.layoutManager = LinearLayoutManager(
                    this@GalvoVioViewMovies,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                r.addItemDecoration(
                    DividerItemDecoration(this@GalvoVioViewMovies, DividerItemDecoration.VERTICAL)
                )
                r.adapter = episodeAdapter
            }
        }
        // Requires seasonEpisodes to hold the current season's key. Without it the !! throws.
        val episodes = seasonEpisodes[currentSeason.ssId]!!
        // Only the first ten episodes are handed over, with a flag for more. 14 episodes give 10
        // items and true, while exactly 10 give 10 items and false.
        val extra = episodes.size > 10
        episodeAdapter?.addItems(episodes.take(10).toMutableList(), extra)
        binding.layoutEpisode.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.lanlevik.androidstreaming.movies.R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.showAd(this, false, MovieCallback(25, item, this))
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shortens the description to len lines and appends a colored "Read More".
     */
    private inner class Formatter(
        private val len: Int,
        private val text: String
    ): Runnable {
        override fun run() {
            binding.desc.apply {
                if (lineCount > len) {
                    maxLines = len
                    text = this@Formatter.text.substring(
                        0, this@Formatter.text.substring(
                            0,
                            layout.getLineEnd(maxLines - 1)
                        ).length - " Read More".length
                    )
                    append(" ")

                    // "Read More" is appended with its color span after a 500 ms delay on the same
                    // view.
                    postDelayed({
                            val str = SpannableString("Read More")
                            str.setSpan(
                                ForegroundColorSpan(getColor(R.color.anime_mx_btn)),
                                0,
                                str.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            append(str)
                        }, 500)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks a real pause so the next onResume reloads the banner.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // The banner is reloaded only on a resume that follows a pause, and the flag is cleared
        // first.
        if (paused) {
            paused = false
            (init.app as App).adManager.loadBanner(this, binding.adView)
        }
    }
}
