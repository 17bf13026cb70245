/*
 * Shows one title from the "loklok" service and fetches playable streams for an episode. onCreate
 * checks the stored service entry and the id and category extras, then requests the title's
 * details and passes the parsed LokData to DataCallback. playEpisode walks an episode's
 * definitionList by index, requesting stream data for each entry and handing each answer to
 * StreamLoadCallback with the episode and index. Once the index reaches the list size, it opens
 * the player with the Watch stored under that episode's id in watchByEpisode. Before the player
 * opens, launchWatch saves the history entry if it is valid.
 */
package com.lanlevik.services.loklok.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SharedHelpers as HttpClients
import androidx.core.view.doOnLayout
import androidx.emoji2.text.ServiceSettings
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.DataCallback
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices
import com.lanlevik.androidstreaming.movies.model.chd.Watch
import com.lanlevik.services.loklok.model.LokConfig
import com.lanlevik.services.loklok.model.LokData
import com.lanlevik.services.loklok.model.LokDataStream
import com.lanlevik.services.loklok.model.LokEpisode
import com.lanlevik.services.loklok.model.LokMovies
import com.lanlevik.services.loklok.model.LokVideo
import base.HostActivity
import d6.TabRowFactory
import d7.AppHolder
import progress.LoadingDialog
import g0.ScreenHelper as ScreenSize
import app.ads.ActionDispatcher
import app.listeners.MenuActionListener
import app.listeners.StreamLoadCallback
import app.listeners.ViewMoviesClickListener
import l1.JsonLoader
import l1.RequestBuilder
import app.database2.HistoryDb
import app.database2.ServicesDatabase
import databinding.LokViewMoviesBinding
import v6.TransitionOptions
import w9.JsonRequestBody

class LokViewMovies : HostActivity() {

    lateinit var movieServices: MovieServices
    /**
     * Zero means the "id" extra was absent, and onCreate then finishes the activity.
     */
    @JvmField var movieId: Int = 0
    /**
     * Minus one means the "category" extra was absent, which also makes onCreate finish.
     */
    var category: Int = -1
    val screenSize = ScreenSize()

    lateinit var historyDB: HistoryDb
    @JvmField var movie: LokMovies? = null
    lateinit var history: History
    lateinit var lokUtils: ServiceSettings
    /**
     * Keyed by episode id and filled outside this class; playEpisode reads it only after the last
     * definition, and a missing key shows the not-available toast.
     */
    @JvmField val watchByEpisode = LinkedHashMap<Int, Watch>()
    val lifecycleObserver = BackPressCallback(this, 20)
    lateinit var adapter: TabRowFactory
    lateinit var loading: LoadingDialog
    @JvmField var movieTitle: String? = null
    lateinit var init: AppHolder
    lateinit var binding: LokViewMoviesBinding
    @JvmField var loaded = false
    // Set by the detail answer when the title has several episodes: one is picked and played at a time.
    @JvmField var isPaused = false
    /**
     * Lets onResume re-attach the ad view only after a real pause, since onCreate already attaches
     * it on first start.
     */
    var wasPaused = false

    fun launchWatch(watch: Watch) {
        // The history entry gets its uid, id and data id in onCreate and is saved here only if it
        // passes its own validity check.
        if (history.isvalid()) {
            historyDB.save(history)
        }
        val intent = Intent(this, WatchMovies::class.java)
        // The Watch travels as a JSON string under "watch", written with the app's shared Gson, so
        // the player must read the same shape.
        intent.putExtra("watch", init.gson.toJson(watch))
        startActivity(
            intent,
            TransitionOptions.makeCustomAnimation(
                this,
                R.anim.transit_from_right,
                R.anim.transit_to_left
            ).toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back-press callback is registered before any early return below, so it is in place
        // even when setup stops partway.
        onBackPressedDispatcher.addCallback(this, lifecycleObserver)
        binding = LokViewMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        init =
            AppHolder(this, (application as com.lanlevik.androidstreaming.movies.core.App))
        // If preparation fails, onCreate returns without finishing, and the fields set after this
        // point stay uninitialised.
        if (!init.prepare())
            return

        // The stored service entry supplies the config that every request URL and header below is
        // built from.
        val db = ServicesDatabase(this).find("loklok")
        if (db != null) {
            movieServices = db
        } else {
            Toast.makeText(
                this,
                getString(R.string.services_not_available),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        movieId = intent.getIntExtra("id", 0)
        if (movieId == 0) {
            Toast.makeText(this, "Invalid movie id", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        category = intent.getIntExtra("category", -1)
        if (category == -1) {
            Toast.makeText(this, "Invalid movie category", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // Every later cast of config to LokConfig requires this service's config to be that type,
        // or it throws ClassCastException.
        lokUtils =
            ServiceSettings(this, movieServices.config)
        (init.app as App).adManager.attach(this, binding.adView)
        ActionDispatcher.setup((init.app as App).adManager, this)
        loading = LoadingDialog(binding.loading)
        adapter = TabRowFactory(this)
        binding.toolbar.setOnClickListener(ViewMoviesClickListener(this, 0))
        // Poster width is a third of the screen width once the view is laid out.
        binding.poster.doOnLayout {
            screenSize.measure(this)
            if (screenSize.width > 0) {
                val params = binding.poster.layoutParams
                if (params != null) {
                    // For example, a width of 1080 pixels gives a poster 360 pixels wide.
                    params.width = screenSize.width / 3
                    binding.poster.layoutParams = params
                }
            }
        }

        historyDB = HistoryDb(this)
        history = com.lanlevik.androidstreaming.movies.model.chd.History()
        history.setUid("loklok")
        history.id = movieId.toString()
        history.dataId = category.toString()

        // The dialog stays up across the detail and stream requests and is hidden only in
        // playEpisode's end case.
        loading.show()
        var url =
            (lokUtils.config as LokConfig).host + (lokUtils.config as LokConfig).viewMovies
        // The viewMovies template must take the movie id first and the category second, while
        // playMovies below takes category, movie id, episode id and video code.
        url = String.format(url, movieId, category)
        val request = RequestBuilder(url).apply {
            client = JsonRequestBody(HttpClients.clientConfig(25))
            userAgent = (lokUtils.config as LokConfig).useragent
            addHeaders(lokUtils.headers())
            build()
        }

        JsonLoader(request).load(LokData::class.java, DataCallback(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.dispatch(
            this,
            false, MenuActionListener(4, item, this)
        )
        // The return value comes from the superclass whatever the ad dispatch does with the item.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            (init.app as App).adManager.attach(this, binding.adView)
        }
    }

    fun playEpisode(episode: LokEpisode, index: Int) {
        // Index equal to size is the stop case. With two definitions, indices 0 and 1 send
        // requests and index 2 ends the walk, while an empty list ends at once at index 0.
        if (episode.definitionList.size == index) {
            loading.hide()
            val watch = watchByEpisode[episode.id]
            if (watch != null) {
                launchWatch(watch)
            } else Toast.makeText(
                this,
                getString(R.string.movie_not_available),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Each definition must be a LokVideo, and its code fills the last URL placeholder.
        with(episode.definitionList[index] as LokVideo) {
            var url =
                (lokUtils.config as LokConfig).host + (lokUtils.config as LokConfig).playMovies
            url = String.format(url, category, movieId, episode.id, code)
            val request = RequestBuilder(url).apply {
                client = JsonRequestBody(HttpClients.clientConfig(25))
                userAgent = (lokUtils.config as LokConfig).useragent
                addHeaders(lokUtils.headers())
                build()
            }
            // The activity is passed as this@LokViewMovies, and the bare this is the LokVideo from
            // the with block.
            JsonLoader(request).load(LokDataStream::class.java, StreamLoadCallback(this@LokViewMovies, episode, index, this))
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
