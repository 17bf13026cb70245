/*
 * Shows one artist's profile screen, identified by the "artisId" intent extra. onCreate refreshes
 * the token, then the companion functions chain three requests (promoted hero, trailers, gallery),
 * each sending its answer to an ArtisLoadCallback tagged with a number. The chain ends in
 * populateBiography, which turns the view model's artist data into "Details" and "Awards"
 * sections, hides the loader, reveals the page and wires the bottom navigation to showTab. The
 * companion functions and the activity share state through the activity's public fields, so those
 * fields must be set in onCreate before any loader runs.
 */
package com.lanlevik.services.imdb.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SharedHelpers
import androidx.core.view.doOnLayout
import androidx.fragment.app.BackPressCallback
import com.bumptech.glide.ImdbHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.enums.JobCategory
import com.lanlevik.androidstreaming.movies.model.imdb.Api
import com.lanlevik.services.imdb.model.MovieInfoDetail
import com.lanlevik.services.imdb.model.MovieInfoDetailSub
import base.HostActivity
import d6.TabRowFactory
import d7.AppHolder
import app.imdb.support.ArtisLoadCallback
import app.imdb.support.StringBuilderUtils
import progress.LoadingDialog
import g0.ScreenHelper
import app.movieinfo.FilmographyFragment
import app.movieinfo.GalleryFragment
import app.movieinfo.ImdbMovieFragment
import app.movieinfo.TrailersFragment
import app.image.MovieDetailViewModel
import l1.ApiRequest
import l1.RequestBuilder
import app.action.ActionDispatcher
import app.action.ImdbTask
import app.ads.ActionDispatcher as AdManager
import databinding.ImdbViewArtisBinding
import w9.JsonRequestBody

class ImdbViewArtis : HostActivity() {

    companion object {
        const val INITIAL_TAB_INDEX = 0

        // The name bundle's answer (ArtisLoadCallback 1) starts the chain: promoted hero, trailers,
        // gallery, then the biography lists; each answer, failed or not, calls the next step.
        @JvmStatic
        fun onArtistLoaded(artis: ImdbViewArtis) {
            loadPromoteHero(artis)
        }

        @JvmStatic
        fun onPromoteHeroLoaded(artis: ImdbViewArtis) {
            loadTrailer(artis)
        }

        @JvmStatic
        fun onTrailersLoaded(artis: ImdbViewArtis) {
            loadGallery(artis)
        }

        @JvmStatic
        fun onGalleryLoaded(artis: ImdbViewArtis) {
            populateBiography(artis)
        }

        /**
         * Fills the promoted-hero URL template with artisId, signs it, and sends it. The
         * callback's number (2 here, 3 for trailers, 0 for gallery) tells the callback which
         * request answered.
         */
        @JvmStatic
        fun loadPromoteHero(artis: ImdbViewArtis) {
            val client = SharedHelpers.clientConfig(25)
            val url = String.format(artis.imdbApi.promoteHeroArtis, artis.artisId)
            val req = RequestBuilder(url).apply {
                // Uses the WebView default user agent. If that returns null or throws for any
                // reason, the fixed fallback string is used instead.
                ua = try {
                    android.webkit.WebSettings.getDefaultUserAgent(artis) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                } catch (e: Exception) { "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36" }
                // The signed headers come from appInitializer and the URL, so they change whenever
                // artisId changes.
                setCacheKey(ImdbHelpers.signedHeaders(artis.appInitializer, url))
                jetStrategy = JsonRequestBody(client)
                prepare()
            }
            ApiRequest(req).fetch(ArtisLoadCallback(artis, 2))
        }

        /**
         * Has the same shape as loadPromoteHero, but uses the trailer template and callback number
         * 3.
         */
        @JvmStatic
        fun loadTrailer(artis: ImdbViewArtis) {
            val client = SharedHelpers.clientConfig(25)
            val url = String.format(artis.imdbApi.trailerArtis, artis.artisId)
            val req = RequestBuilder(url).apply {
                ua = try {
                    android.webkit.WebSettings.getDefaultUserAgent(artis) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                } catch (e: Exception) { "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36" }
                setCacheKey(ImdbHelpers.signedHeaders(artis.appInitializer, url))
                jetStrategy = JsonRequestBody(client)
                prepare()
            }
            ApiRequest(req).fetch(ArtisLoadCallback(artis, 3))
        }

        /**
         * Has the same shape again, with the gallery template and callback number 0.
         */
        @JvmStatic
        fun loadGallery(artis: ImdbViewArtis) {
            val client = SharedHelpers.clientConfig(25)
            val url = String.format(artis.imdbApi.galleryArtis, artis.artisId)
            val req = RequestBuilder(url).apply {
                ua = try {
                    android.webkit.WebSettings.getDefaultUserAgent(artis) ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                } catch (e: Exception) { "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36" }
                setCacheKey(ImdbHelpers.signedHeaders(artis.appInitializer, url))
                jetStrategy = JsonRequestBody(client)
                prepare()
            }
            ApiRequest(req).fetch(ArtisLoadCallback(artis, 0))
        }

        /**
         * Hides the loader, then appends sections to viewModel.details. Because it appends rather
         * than replaces, each call adds new sections. Only afterwards does it show the page and
         * select the default tab.
         */
        @JvmStatic
        fun populateBiography(artis: ImdbViewArtis) {
            artis.loading.hide()
            val list = ArrayList<MovieInfoDetailSub>()
            val biography = artis.viewModel.artist.biography
            // When biography is null, the whole "Details" section is skipped, and the jobs row
            // with it, since that row is built inside this block.
            if (biography != null) {
                // The name also becomes the toolbar title, so a missing name leaves the title
                // unchanged.
                biography.name?.let { name ->
                    artis.binding.toolbar.setTitle(name)
                    val data = MovieInfoDetailSub()
                    data.title = "Name"
                    data.desc = name
                    list.add(data)
                }
                biography.realName?.let { name ->
                    val data = MovieInfoDetailSub()
                    data.title = "Realname"
                    data.desc = name
                    list.add(data)
                }
                // Zero or negative heights are left out. A value of 180 becomes "180 cm".
                if (biography.heightCentimeters > 0) {
                    val data = StringBuilderUtils.createDetailSub("Height")
                    data.desc = "${biography.heightCentimeters} cm"
                    list.add(data)
                }
                biography.nicknames?.let { nicknames ->
                    if (nicknames.isNotEmpty()) {
                        val data = StringBuilderUtils.createDetailSub("Nicnames")
                        data.desc = nicknames.joinToString(", ")
                        list.add(data)
                    }
                }
                // Each raw job label is mapped through JobCategory.valueOfLabel to its display
                // label before joining. For example, two jobs become "X, Y".
                artis.viewModel.artist.jobs?.let { items ->
                    val temp = ArrayList<String>()
                    items.forEach { item ->
                        val job = JobCategory.valueOfLabel(item)
                        temp.add(job.asLabel)
                    }
                    if (temp.isNotEmpty()) {
                        val data = StringBuilderUtils.createDetailSub("Jobs")
                        data.desc = temp.joinToString(", ")
                        list.add(data)
                    }
                }
                // A list like ["A", "B"] builds "\n- A\n- B". Trimming then drops the leading
                // newline, giving "- A\n- B".
                biography.akas?.let { akas ->
                    if (akas.isNotEmpty()) {
                        var text = ""
                        akas.forEach {
                            text += "\n- $it"
                        }
                        val item = StringBuilderUtils.createDetailSub("Also Knowing As")
                        item.desc = text.trim()
                        list.add(item)
                    }
                }
                // A spouse with no name adds nothing, and a spouse with no fromDate adds only the
                // name line. For name "N", fromDate "F", no toDate and attributes "(s)", the text
                // is "\n\n* N\nF - Until now (s)". Trimming removes the leading blank lines.
                biography.spouses?.let { spouses ->
                    if (spouses.isNotEmpty()) {
                        var text = ""
                        spouses.forEach { spouse ->
                            spouse.name?.let { name ->
                                text += "\n\n* $name"
                                spouse.fromDate?.let { from ->
                                    text += "\n$from - "
                                    spouse.toDate?.let {
                                        text += "$it"
                                    } ?: run {
                                        text += "Until now"
                                    }
                                    spouse.attributes?.let { status ->
                                        text += " $status"
                                    }
                                }
                            }
                        }
                        val item = StringBuilderUtils.createDetailSub("Spouses")
                        item.desc = text.trim()
                        list.add(item)
                    }
                }
                biography.trademarks?.let { items ->
                    if (items.isNotEmpty()) {
                        var text = ""
                        items.forEach {
                            text += "\n- $it"
                        }
                        val item = StringBuilderUtils.createDetailSub("Trademarks")
                        item.desc = text.trim()
                        list.add(item)
                    }
                }
                // The "Details" section is added only when at least one row was built.
                if (list.isNotEmpty()) {
                    val item = MovieInfoDetail()
                    item.title = "Details"
                    item.list = list
                    artis.viewModel.details.add(item)
                }
            }
            // Awards are read whether or not biography exists.
            artis.viewModel.artist.titleAwards?.resource?.awards?.let { awards ->
                if (awards.isNotEmpty()) {
                    val data = ArrayList<MovieInfoDetailSub>()
                    // Awards without an eventName are skipped. Year 0 or less omits the year line.
                    // "Winner no R" needs both isWinner and a rank above 0, so a winner with rank
                    // 0 is shown as "Nomination".
                    awards.forEach { award ->
                        award.eventName?.let { eventName ->
                            var text = StringBuilder()
                                .append(if (award.year > 0) "\nYear : ${award.year}" else "")
                                .append(
                                    if (award.isWinner && award.winningRank > 0) "\nStatus : Winner no ${award.winningRank}"
                                    else "\nStatus : Nomination"
                                ).toString()
                            // Category and notes are appended after the status line, each on its
                            // own line.
                            award.category?.let { category ->
                                text += "\nCategory : $category"
                            }
                            award.notes?.let { notes ->
                                text += "\n$notes"
                            }
                            val item = StringBuilderUtils.createDetailSub(eventName)
                            item.desc = text.trim()
                            data.add(item)
                        }
                    }
                    // The "Awards" section is added only when at least one award had an event
                    // name.
                    if (data.isNotEmpty()) {
                        val item = MovieInfoDetail()
                        item.title = "Awards"
                        item.list = data
                        item.maxList = 2
                        artis.viewModel.details.add(item)
                    }
                }
            }
            // The page stays hidden until every section is in viewModel.details, so fragments
            // shown next read the complete list.
            artis.binding.pageLayout.visibility = View.VISIBLE
            artis.showDefaultTab()
            // Each call sets a new listener, which replaces any earlier one.
            artis.binding.btnNavigation.setOnItemSelectedListener { tab ->
                // Menu items map onto the tab numbers used by showTab
                when (tab.itemId) {
                    R.id.imdb_movies_info -> artis.showTab(1)
                    R.id.imdb_movies_artis -> artis.showTab(2)
                    R.id.imdb_movies_video -> artis.showTab(3)
                    R.id.imdb_movies_trailer -> artis.showTab(4)
                }
                // Returning true marks the tapped item as selected, even when its id matches no
                // case.
                return@setOnItemSelectedListener true
            }
        }

    }

    /**
     * This view model is scoped to this activity. onCreate fills in its host, tabRow and screen,
     * and populateBiography appends to its details.
     */
    val viewModel: MovieDetailViewModel by viewModels()
    val backPressedCallback = BackPressCallback(this, 13)
    /**
     * These lateinit fields are set in onCreate. They stay unset if onCreate returns early, so the
     * companion loaders must not run before onCreate finishes.
     */
    lateinit var artisId: String
    lateinit var appInitializer: AppHolder
    lateinit var imdbApi: Api
    lateinit var apiVersion: String
    lateinit var screen: ScreenHelper
    lateinit var tabRow: TabRowFactory
    /**
     * Set in onPause so that onResume only redoes its work after a real pause, not on the first
     * resume.
     */
    var paused = false
    lateinit var loading: LoadingDialog
    lateinit var binding: ImdbViewArtisBinding

    /**
     * The binding is inflated before setContentView and the toolbar setup because both need its
     * views. The loading dialog is shown just before the token refresh, and it stays visible until
     * populateBiography hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding = ImdbViewArtisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        val appWrapper = application as App
        appInitializer = AppHolder(this, appWrapper)
        // If validation fails, this returns before artisId, imdbApi and the other fields are set,
        // so nothing below runs.
        if (!appInitializer.validate()) {
            return
        }
        // When the extra is missing, it shows a toast, finishes, and returns so that no request
        // starts.
        artisId = intent.getStringExtra("artisId") ?: run {
            Toast.makeText(this, "artis Id not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        viewModel.host = appInitializer
        appInitializer.app.adManager.showBanner(this, binding.adView)
        AdManager.prepareInterstitial(appInitializer.app.adManager, this)
        loading = LoadingDialog(binding.loading)
        tabRow = TabRowFactory(this)
        viewModel.tabRow = tabRow
        screen = ScreenHelper()
        // The screen is measured only after the first layout pass, when the root view has its
        // size. viewModel.screen is therefore unset until then.
        binding.root.doOnLayout {
            screen.measure(this)
            viewModel.screen = screen
        }
        // The config is read twice, once for the API version and once for the URL templates the
        // loaders format.
        apiVersion = appInitializer.app.configuration.config().imdbConfig.config.apiVersion
        imdbApi = appInitializer.app.configuration.config().imdbConfig.api
        loading.show()
        ImdbHelpers.refreshToken(appInitializer, ImdbTask(this, 3))
    }

    /**
     * Shows the info tab only when the frame holds no fragment. This way, resuming after a pause
     * keeps whichever tab the user picked, and the nav selection is changed to match.
     */
    fun showDefaultTab() {
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            binding.btnNavigation.selectedItemId = R.id.imdb_movies_info
            showTab(1)
        }
    }

    /**
     * Tab 1 is info, 2 filmography, 3 trailers and 4 gallery. Any other number does nothing. Each
     * call builds a new fragment and replaces the frame's contents.
     */
    fun showTab(id: Int) {
        when (id) {
            4 -> {
                val data = GalleryFragment()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.frameLayout, data)
                    commit()
                }
            }
            3 -> {
                val data = TrailersFragment()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.frameLayout, data)
                    commit()
                }
            }
            2 -> {
                val data = FilmographyFragment()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.frameLayout, data)
                    commit()
                }
            }
            1 -> {
                val data = ImdbMovieFragment()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.frameLayout, data)
                    commit()
                }
            }
        }
    }

    /**
     * Adds the search menu on top of whatever the superclass adds.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Hands each menu tap to the ad manager together with an ActionDispatcher carrying the item.
     * The superclass's result is returned without waiting for that.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        appInitializer.app.adManager.showInterstitial(this, false, ActionDispatcher(11, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * After a pause, it shows the banner again and restores the default tab if the frame was
     * emptied.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            appInitializer.app.adManager.showBanner(this, binding.adView)
            showDefaultTab()
        }
    }

}
