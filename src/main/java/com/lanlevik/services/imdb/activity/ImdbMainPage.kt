/*
 * Hosts the IMDb main screen. onCreate binds the layout, reads the API version and endpoint
 * templates from the app configuration, shows the spinner and asks ImdbHelpers to refresh the
 * token with an ImdbTask. Bottom-navigation tabs are shown as MainPageFragment instances in
 * frameLayout. loadTabContent builds a signed request for a tab and hands the answer to
 * ImdbPageLoadCallback, or for tab 4 to MultiTaskCallback; the static fetchPage does the same for
 * another metadata endpoint. addBoxOfficeItems turns answer titles into ImdbSimpleData rows in the
 * view model. Every request reads imdbApi, apiVersion and init, so none may run before onCreate
 * has set them.
 */
package com.lanlevik.services.imdb.activity

import app.action.ActionDispatcher
import app.action.ImdbTask
import app.ads.ActionDispatcher as AdManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.BackPressCallback
import androidx.lifecycle.SharedCallbacks
import base.HostActivity
import app.callbacks.MultiTaskCallback
import com.bumptech.glide.DisplayHelpers
import com.bumptech.glide.ImdbHelpers
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.imdb.Api
import com.lanlevik.services.imdb.model.BoxOfficeTitles
import com.lanlevik.services.imdb.model.ImdbSimpleData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.ImdbMainPageBinding
import app.movieinfo.MainPageFragment
import app.imdb.support.ImdbPageLoadCallback
import http.JsonRequestBody
import network.HttpCall
import network.HttpRequest
import progress.LoadingDialog
import d7.AppHolder
import d6.TabRowFactory
import app.image.ImageUrlBuilder
import app.image.MovieDetailViewModel

class ImdbMainPage : HostActivity() {

    lateinit var binding: ImdbMainPageBinding
    lateinit var init: AppHolder
    lateinit var loading: LoadingDialog
    lateinit var tabRow: TabRowFactory
    var paused = false
    lateinit var apiVersion: String

    /**
     * Endpoint templates from the configuration, each filled by String.format with apiVersion
     * first and, for the metadata templates, the joined ids second.
     */
    lateinit var imdbApi: Api

    val mostPopularTitles = ArrayList<BoxOfficeTitles>()
    val boxOfficeTitles = ArrayList<BoxOfficeTitles>()
    val comingSoonTitles = ArrayList<BoxOfficeTitles>()
    /**
     * Title ids for tab 4; loadTabContent sorts this list in place before joining it.
     */
    @JvmField val selectedIds = ArrayList<String>()
    // Ids of the most popular, in theaters and coming soon lists, in answer order; their rows are
    // built once ratings are known.
    @JvmField val firstRowIds = ArrayList<String>()
    @JvmField val secondRowIds = ArrayList<String>()
    @JvmField val thirdRowIds = ArrayList<String>()

    /**
     * onCreate hands it init and tabRow, and addBoxOfficeItems appends its rows to items.
     */
    val viewModel by viewModels<MovieDetailViewModel>()

    // registered with the back dispatcher in onCreate
    val backPressedCallback = BackPressCallback(this, 10)

    companion object {
        // Tab 0 matches the most_popular item that selectDefaultTab marks, and it is the only tab
        // for which loadTabContent shows the spinner.
        const val DEFAULT_TAB = 0

        // Requests titleNonpersistedMetadata for ids that the caller has already joined, using the
        // page's apiVersion, imdbApi and init, so the page must have finished onCreate. The answer
        // goes to MultiTaskCallback with code 1 together with headerMap, and nothing is returned
        // here.
        @JvmStatic
        fun fetchPage(
            page: ImdbMainPage,
            headerMap: Map<*, *>,
            ids: String
        ) {
            var imdbUrl: String
            with (page.imdbApi) {
                imdbUrl = String.format(
                    titleNonpersistedMetadata,
                    page.apiVersion,
                    ids
                )
            }

            val call = HttpCall(
                HttpRequest(imdbUrl)
                    .apply {
                        body = JsonRequestBody(SharedHelpers.clientConfig(25))
                        // The system WebView user agent is used when available, and a null result
                        // or any exception falls back to the fixed string.
                        userAgent = try {
                            WebSettings.getDefaultUserAgent(page)
                                ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                        } catch (e: Exception) {
                            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                        }
                        // Headers are computed from the final URL, so the URL has to be fully
                        // formatted before this call.
                        addHeaders(ImdbHelpers.signedHeaders(page.init, imdbUrl))
                        build()
                    }
            )
            call.enqueue(MultiTaskCallback(1, page, headerMap))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed as lifecycle owner, so the dispatcher ties the callback to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val view = layoutInflater.inflate(R.layout.imdb_main_page, null, false)
        // every required view must be present, else the missing id is reported
        var missingId = R.id.adView
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view not found; appbarLayout and frameLayout are only checked and are not kept in
        // the binding.
        val adView = ScreenHelpers.findChildViewById(R.id.adView, view) as RelativeLayout?
        if (adView != null) {
            missingId = R.id.appbarLayout
            if (ScreenHelpers.findChildViewById(R.id.appbarLayout, view) as AppBarLayout? != null) {
                missingId = R.id.btnNavigation
                val btnNavigation = ScreenHelpers.findChildViewById(R.id.btnNavigation, view) as BottomNavigationView?
                if (btnNavigation != null) {
                    missingId = R.id.frameLayout
                    if (ScreenHelpers.findChildViewById(R.id.frameLayout, view) as FragmentContainerView? != null) {
                        missingId = R.id.loading
                        val loadingView = ScreenHelpers.findChildViewById(R.id.loading, view) as CircularProgressIndicator?
                        if (loadingView != null) {
                            missingId = R.id.pageLayout
                            val pageLayout = ScreenHelpers.findChildViewById(R.id.pageLayout, view) as ConstraintLayout?
                            if (pageLayout != null) {
                                missingId = R.id.toolbar
                                val toolbar = ScreenHelpers.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
                                if (toolbar != null) {
                                    val root = view as ConstraintLayout
                                    binding = ImdbMainPageBinding(
                                        root, adView, btnNavigation,
                                        loadingView, pageLayout, toolbar, 0
                                    )
                                    setContentView(root)
                                    setSupportActionBar(binding.toolbar)
                                    supportActionBar?.run {
                                        setDisplayHomeAsUpEnabled(true)
                                        setDisplayShowHomeEnabled(true)
                                    }

                                    init = AppHolder(this, application as App)
                                    // When start() returns false, onCreate returns here, and the
                                    // view model, ads, spinner, configuration and first request
                                    // below are all skipped.
                                    if (!init.start()) return

                                    viewModel.host = init

                                    (init.app as App).adManager.loadBanner(this, binding.adView)
                                    AdManager.loadInterstitial((init.app as App).adManager, this)

                                    loading = LoadingDialog(binding.loading)

                                    tabRow = TabRowFactory(this)
                                    viewModel.tabRow = tabRow

                                    // Both values must be set before any request, because
                                    // loadTabContent and fetchPage format every URL with them.
                                    with (init.app as App) {
                                        apiVersion = configuration.config().imdbConfig.config.apiVersion
                                        imdbApi = configuration.config().imdbConfig.api
                                    }

                                    // No tab is loaded here; work goes on in the ImdbTask with
                                    // code 1 that is handed to refreshToken.
                                    loading.show()
                                    ImdbHelpers.refreshToken(init, ImdbTask(this, 1))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager.showInterstitial(
            this, false,
            ActionDispatcher(8, item, this)
        )
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * paused is set only by onPause, so the first resume after onCreate skips this block; each
     * later resume reloads the banner and restores the default tab when the container is empty.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            (init.app as App).adManager.loadBanner(
                this,
                binding.adView
            )

            selectDefaultTab()
        }
    }

    /**
     * Acts only when frameLayout holds no fragment, so a tab already on screen is kept.
     */
    fun selectDefaultTab() {
        with (supportFragmentManager) {
            if (findFragmentById(R.id.frameLayout) == null) {
                binding.btnNavigation.selectedItemId = R.id.most_popular
                showTabFragment(DEFAULT_TAB)
            }
        }
    }

    /**
     * Tabs 0 to 3 map to the mostPopular, boxOffice, inTheaters and comingSoon templates, and
     * their answers go to ImdbPageLoadCallback with the tab index; any other value except 4 gives
     * an empty URL and returns with no request.
     */
    fun loadTabContent(tab: Int) {
        // tab 4 loads the metadata of the collected title ids
        if (tab == 4) {
            // With no ids there is nothing to fetch, so the spinner is hidden and no call is made.
            if (selectedIds.isEmpty()) {
                loading.hide()
            } else {
                // Sorting gives the same id order whatever order they were collected in, and
                // joining puts the separator only between ids, e.g. ["tt2", "tt1"] becomes
                // "tt1&ids=tt2".
                if (selectedIds.size > 1) selectedIds.sort()
                val ids = selectedIds.joinToString("&ids=")

                var imdbUrl: String
                with (imdbApi) {
                    imdbUrl = String.format(
                        titlePersistedMetadata,
                        apiVersion, ids
                    )
                }

                val call = HttpCall(
                    HttpRequest(imdbUrl)
                        .apply {
                            body = JsonRequestBody(SharedHelpers.clientConfig(25))
                            userAgent = try {
                                WebSettings.getDefaultUserAgent(this@ImdbMainPage)
                                    ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                            } catch (e: Exception) {
                                "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                            }
                            addHeaders(ImdbHelpers.signedHeaders(init, imdbUrl))
                            build()
                        }
                )
                // The same joined string that went into the URL is passed with code 2.
                call.enqueue(MultiTaskCallback(2, this, ids))
            }
            return
        }

        // Only the default tab shows the spinner; tabs 1 to 3 leave it as it is.
        if (tab == DEFAULT_TAB) loading.show()

        val url = when(tab) {
            0 -> String.format(imdbApi.mostPopular, apiVersion)
            1 -> String.format(imdbApi.boxOffice, apiVersion)
            2 -> String.format(imdbApi.inTheaters, apiVersion)
            3 -> String.format(imdbApi.comingSoon, apiVersion)
            else -> ""
        }

        if (url.isEmpty()) return

        val call = HttpCall(
            HttpRequest(url)
                .apply {
                    body = JsonRequestBody(SharedHelpers.clientConfig(25))
                    userAgent = try {
                        WebSettings.getDefaultUserAgent(this@ImdbMainPage)
                            ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                    } catch (e: Exception) {
                        "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
                    }
                    addHeaders(ImdbHelpers.signedHeaders(init, url))
                    build()
                }
        )

        call.enqueue(ImdbPageLoadCallback(tab, this))
    }

    /**
     * Converts titles[index] and every later title into ImdbSimpleData and appends them to
     * viewModel.items in list order, one per recursive call. Callers start at 0, and the call
     * whose index equals titles.size ends the chain, so an empty list adds nothing. Each title
     * needs a non-null id, or the !! throws.
     */
    fun addBoxOfficeItems(
        index: Int, titles: List<BoxOfficeTitles>
    ) {
        if (index == titles.size) return
        val t = titles[index]
        val detail = ImdbSimpleData().apply {
            // Strips the path parts of the id, e.g. "/title/tt0111/" becomes "tt0111".
            id = t.id!!.replace("/title/", "").replace("/", "")
            // A year of 0 or less counts as unknown and keeps the bare title; otherwise the year
            // is appended in parentheses.
            title = if (t.year > 0) {
                "${t.title} (${t.year})"
            } else t.title
            val img = t.image
            if (img != null) {
                val url = img.url
                // A null image or a null or empty url leaves the row without an image. The three
                // source values are set just before the builder is created, so it sees this
                // title's values.
                if (url != null && url.isNotEmpty()) {
                    // source url and size picked up by the next ImageUrlBuilder
                    SharedCallbacks.sourceImageUrl = url
                    SharedCallbacks.sourceImageWidth = img.width
                    SharedCallbacks.sourceImageHeight = img.height
                    val builder = ImageUrlBuilder()
                    builder.setSize(240, 355)
                    image = builder.build()
                }
            }

            // Rows are added in a fixed order: weekend gross, total gross, weeks since release.
            // Each is added only when its value is present, and the weeks row also needs a count
            // above 0.
            val grossEarnings = t.grossEarningsForPeriod
            if (grossEarnings != null) {
                desc.add(
                    SharedHelpers.emptyRow("Weekend Gross").apply {
                        value = DisplayHelpers.formatMoney(grossEarnings)
                    }
                )
            }

            val totalEarnings = t.totalGrossEarnings
            if (totalEarnings != null) {
                desc.add(
                    SharedHelpers.emptyRow("Total Gross").apply {
                        value = DisplayHelpers.formatMoney(totalEarnings)
                    }
                )
            }

            val weekSinceRelease = t.weeksSinceRelease
            if (weekSinceRelease > 0) {
                desc.add(
                    SharedHelpers.emptyRow("Week since release").apply {
                        value = weekSinceRelease.toString()
                    }
                )
            }
        }

        viewModel.items.add(detail)
        addBoxOfficeItems(index + 1, titles)
    }

    /**
     * Each call creates a new fragment that replaces whatever frameLayout holds; commit()
     * schedules the change rather than applying it at once.
     */
    fun showTabFragment(tab: Int) {
        val fragment = MainPageFragment()
        fragment.tabIndex = tab

        with (supportFragmentManager) {
            beginTransaction().run {
                replace(R.id.frameLayout, fragment)
                commit()
            }
        }
    }
}
