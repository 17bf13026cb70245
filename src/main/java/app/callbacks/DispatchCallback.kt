/*
 * Takes the results of token fetches, ad set-up, menu confirmations, season loads and decrypted
 * responses and applies them to one of many host activities. Each override switches on kind and
 * casts target to the activity that kind means for that callback, so the same number names
 * different activities in different overrides; a cast that does not fit throws ClassCastException.
 * A received token is stored on the activity first, and then the ads, list and listeners are wired
 * before the first data request, which reads that token. Failures hide the loader, show a long
 * toast and mostly finish the activity. All state lives on the activity; this object keeps only
 * target and kind.
 */
package app.callbacks

import android.content.Intent
import android.database.SQLException
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.OnNextLayoutListener
import androidx.appcompat.widget.MenuActionConfirmListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration

import app.adapters.AdapterCallback
import app.adapter.EpisodeAdapter
import app.adapter.MoviesAdapter as MovieGridAdapter
import app.stream.StreamCallback as AdCallback
import app.ads.ActionDispatcher as AdManager
import app.ads.AdReadyCallback
import base.HostActivity
import app.util.DecryptCallback
import d6.TabRowFactory as MovieHelper
import app.http.HttpClient
import app.callbacks.DispatchListener as MovieClickCallback
import app.callbacks.GalvovioMainClickListener as MenuClickListener
import app.navigation.NavItemSelectedListener
import app.network.ApiRequest
import app.network.RequestBuilder
import app.movie.ui.EpisodeListener
import app.database.GalvovioDbHelper as PageHelper
import app.callbacks.GalvovioMainLayoutListener as RootLayoutListener
import app.listeners.RecyclerScrollListener as LoadMoreListener
import app.splash.SplashAdListener
import app.database2.HistoryDb as LocalStore
import v6.TransitionOptions
import app.galvovio.GalvoVioCallback
import app.galvovio.GalvoVioListener
import collections.ListUtils

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.About
import com.lanlevik.androidstreaming.movies.activity.HistoryMovies
import com.lanlevik.androidstreaming.movies.activity.MainPage
import com.lanlevik.androidstreaming.movies.activity.SplashScreen
import com.lanlevik.androidstreaming.movies.activity.WatchMovies
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.model.config.KeyValue
import com.lanlevik.services.moviehd.activity.MovieHDMovieList
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie
import com.lanlevik.services.moviehd.activity.setDetail
import com.lanlevik.services.moviehd.model.DataDetail
import com.lanlevik.services.moviehd.model.MainDataFilm
import com.lanlevik.services.onebox.activity.OneBoxMovieList
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie
import com.lanlevik.services.onebox.activity.OneBoxViewMovie
import com.lanlevik.services.onebox.model.MainCategory
import com.lanlevik.services.onebox.model.MainDetail
import com.lanlevik.services.galvovio.activity.GalvoVioMoreEpisodes
import com.lanlevik.services.galvovio.activity.GalvoVioMoreMovieList
import com.lanlevik.services.galvovio.activity.GalvoVioPages
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies
import com.lanlevik.services.galvovio.activity.GalvovioMainPage
import com.lanlevik.services.galvovio.model.TBMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared callback; [kind] selects which host activity [target] is and how each event is handled.
 */
class DispatchCallback(
    @JvmField
    val target: HostActivity,
    @JvmField
    val kind: Int
) : GalvoVioCallback, GalvoVioListener, AdapterCallback, AdCallback, MenuActionConfirmListener, EpisodeListener, DecryptCallback {

    /**
     * Kinds 0 to 4 pick the episode list, feed list, pages screen, search screen and movie view;
     * any other value, negative ones included, is the main page. Each branch writes the token into
     * the activity before it starts a request, because loadEpisodes, loadFeed, requestPage,
     * requestSearchPage and the Authorization header all read it from there.
     */
    override fun onTokenReceived(token: String) {
        when (kind) {
            0 -> {
                val act = target as GalvoVioMoreEpisodes
                // The loader is hidden before the list is built, and it is shown again below only
                // when episodes have to be fetched.
                act.loading.hide()
                act.token = token
                act.binding.toolbar.title = act.title
                act.binding.toolbar.subtitle = act.season.ssName
                (act.init.app as App).getAdManager().showBanner(
                    act,
                    act.binding.adView
                )
                // Each branch preloads an interstitial through the app-wide ad manager right after
                // it shows the banner, so an ad is ready before the user leaves the screen.
                AdManager.loadInterstitial(
                    (act.init.app as App).getAdManager(),
                    act
                )
                // The history store is created here, so it exists only after a token has arrived.
                act.historyDB = LocalStore(act)
                act.adapter = EpisodeAdapter(
                    act,
                    this
                )
                // Orientation 1 is vertical, and false keeps the layout not reversed.
                val manager = LinearLayoutManager(act, 1, false)
                act.binding.recyclerView.layoutManager = manager
                act.binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        act, DividerItemDecoration.VERTICAL
                    )
                )
                act.binding.recyclerView.adapter = act.adapter
                // Episodes the activity already holds are shown directly with no network call.
                // Otherwise the loader is shown and this same instance is passed as the listener,
                // so the result comes back through onListLoaded with kind 0, which is again the
                // episode screen.
                if (act.episodes.isNotEmpty()) {
                    act.adapter.addItems(act.episodes, false)
                } else {
                    act.loading.show()
                    act.tbUtils.loadEpisodes(act.season, act.movieId, act.tagId, act.token, this)
                }
            }

            // The feed list and the pages and search screens below share one pattern: a two-column
            // grid, a grid adapter whose click callback carries its own kind, and a load-more
            // scroll listener, with the first request made only after the adapter is attached.
            1 -> {
                val act = target as GalvoVioMoreMovieList
                act.token = token
                act.loading.hide()
                // An exact match on "FILM" is needed for "Movies"; any other value, null included,
                // gives "TV Shows". For example, FILM with the feed title Action gives the
                // subtitle "Movies Action".
                val genre = if (act.feedType == "FILM") "Movies" else "TV Shows"
                val opt = "$genre ${act.feedTitle}"
                act.binding.toolbar.subtitle = opt
                (act.init.app as App).getAdManager().showBanner(
                    act,
                    act.binding.adView
                )
                AdManager.loadInterstitial(
                    (act.init.app as App).getAdManager(),
                    act
                )
                val manager = GridLayoutManager(act, 2)
                act.adapter =
                    MovieGridAdapter(
                        act,
                        act.tbUtils,
                        2,
                        0,
                        MovieClickCallback(
                            act,
                            0
                        )
                    )
                act.binding.recyclerView.adapter = act.adapter
                act.binding.recyclerView.layoutManager = manager
                // The scroll listener gets the same GridLayoutManager object the RecyclerView
                // uses, so the positions it reads are the ones shown on screen.
                act.binding.recyclerView.addOnScrollListener(LoadMoreListener(
                    manager,
                    act,
                    11
                ))
                // This runs last so that results already have an adapter to go into.
                act.loadFeed()
            }

            2 -> {
                val act = target as GalvoVioPages
                act.token = token
                (act.init.app as App).getAdManager().showBanner(
                    act,
                    act.binding.adView
                )
                AdManager.loadInterstitial(
                    (act.init.app as App).getAdManager(),
                    act
                )
                // The first sort order and the first genre become the defaults. Both lists must be
                // non-empty and must hold KeyValue items, or the index or the cast throws.
                act.currentSortOrder = act.page.sortOrders[0] as KeyValue
                act.currentGenre = act.page.genres[0] as KeyValue
                // The title is the localized service name, a space, then the page name.
                act.binding.toolbar.title = act.getString(R.string.galvovio) + " " + act.page.name
                val manager = GridLayoutManager(act, 2)
                act.adapter =
                    MovieGridAdapter(
                        act,
                        act.tbUtils,
                        2,
                        0,
                        MovieClickCallback(
                            act,
                            1
                        )
                    )
                act.binding.recyclerView.adapter = act.adapter
                act.binding.recyclerView.layoutManager = manager
                act.binding.recyclerView.addOnScrollListener(
                    LoadMoreListener(
                        manager,
                        act,
                        12
                    )
                )
                // The request is made only after the defaults, the title and the adapter are in
                // place.
                act.requestPage()
            }

            3 -> {
                val act = target as GalvoVioSearchMovies
                act.token = token
                act.loading.hide()
                (act.init.app as App).getAdManager().showBanner(
                    act,
                    act.binding.adView
                )
                AdManager.loadInterstitial(
                    (act.init.app as App).getAdManager(),
                    act
                )
                val manager = GridLayoutManager(act, 2)
                act.adapter =
                    MovieGridAdapter(
                        act,
                        act.tbUtils,
                        2,
                        0,
                        MovieClickCallback(
                            act,
                            2
                        )
                    )
                act.binding.recyclerView.adapter = act.adapter
                act.binding.recyclerView.layoutManager = manager
                act.binding.recyclerView.addOnScrollListener(
                    LoadMoreListener(
                        manager,
                        act,
                        13
                    )
                )
                // requestSearchPage runs in a coroutine on a new Main scope. Dispatchers.Main
                // posts it, so it starts after this callback returns, and this class never cancels
                // that scope.
                CoroutineScope(Dispatchers.Main).launch {
                    act.requestSearchPage()
                }
            }

            4 -> {
                val act = target as GalvoVioViewMovies
                act.token = token
                // The poster is sized only once its view is laid out with no layout pending;
                // otherwise an OnNextLayoutListener is registered to handle it on the next layout
                // change.
                run {
                    val conMain: View = act.binding.poster
                    if (ViewCompat.isLaidOut(conMain) && !conMain.isLayoutRequested()) {
                        val metrics = act.screenMetrics
                        metrics.measure(act)
                        if (metrics.width > 0) {
                            val params = act.binding.poster.layoutParams
                            if (params != null) {
                                // The poster gets one third of the measured width. For example, a
                                // width of 1080 gives 360, and integer division drops any
                                // remainder. A width of 0 or missing layout params leaves the
                                // poster as it is.
                                params.width = metrics.width / 3
                                act.binding.poster.layoutParams = params
                            }
                        }
                    } else {
                        conMain.addOnLayoutChangeListener(OnNextLayoutListener(act, 17))
                    }
                }
                (act.init.app as App).getAdManager().showBanner(
                    act,
                    act.binding.adView
                )
                AdManager.loadInterstitial(
                    (act.init.app as App).getAdManager(),
                    act
                )
                act.tabRow = MovieHelper(act)
                act.historyDB = LocalStore(act)
                act.history = History()
                // This stays true until onListLoaded (the non-zero kinds) clears it when the
                // season's episodes arrive.
                act.loadingSeason = true
                val viewMoviesUrl =
                    act.tbUtils.config.viewMoviesUrl
                // The configured URL is a format string, filled in order with the id, the content
                // type, the package name, the device id and the version. Its placeholders must
                // match these five positional arguments, or String.format throws; any extra
                // arguments are ignored.
                val accessMovies: String =
                    String.format(
                        viewMoviesUrl,
                        *arrayOf<Any?>(
                            act.id,
                            act.contentType,
                            act.tbUtils.config.pkgName,
                            act.tbUtils.deviceId(),
                            act.tbUtils.config.version
                        )
                    )
                val builder = RequestBuilder(accessMovies)
                builder.client = HttpClient(androidx.appcompat.widget.SharedHelpers.clientConfig(25))
                // The system http.agent property is used when it is set. A null value, or an
                // exception while reading it, falls back to the fixed agent string.
                builder.userAgent =
                    try {
                        val agent = System.getProperty("http.agent")
                        agent ?: "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
                    } catch (e1: Exception) {
                        "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)"
                    }
                // The bearer value is the token stored just above, so it is the one this callback
                // received.
                builder.addHeader("Authorization", "Bearer " + act.token)
                // configure is called only after the client, the agent and the header are all set
                // on the builder.
                builder.configure()
                // The response is parsed into TBMain and handed to GalvoVioViewCallbacks with kind
                // 1, which deals with the movie view's detail.
                ApiRequest(builder).getAsObject(
                    TBMain::class.java,
                    GalvoVioViewCallbacks(act, 1)
                )
            }

            else -> {
                val act = target as GalvovioMainPage
                // The view model gets the session, the service utils and a fresh database helper
                // before the ads and the UI are shown.
                act.loader.hide()
                act.viewModel.session = act.init
                act.viewModel.galvoVio = act.tbUtils
                val pageHelper = PageHelper(act)
                act.viewModel.repository = pageHelper
                (act.init.app as App).getAdManager().showBanner(
                    act,
                    act.binding.adView as RelativeLayout
                )
                AdManager.loadInterstitial(
                    (act.init.app as App).getAdManager(),
                    act
                )
                // Edge-to-edge insets are measured now if the root is already laid out; otherwise
                // RootLayoutListener with kind 1 defers this to the next layout change. The top
                // bar, the fragment container and the bottom navigation are then made visible, and
                // each of the four category labels gets a click listener that carries its own
                // index.
                val consMain: View = act.binding.root as ConstraintLayout
                if (ViewCompat.isLaidOut(consMain) && !consMain.isLayoutRequested()) {
                    act.edgeToEdge.measure(act)
                } else {
                    consMain.addOnLayoutChangeListener(
                        RootLayoutListener(
                            act,
                            1
                        )
                    )
                }
                (act.binding.layoutTop as ConstraintLayout).visibility = View.VISIBLE
                (act.binding.frameLayout as FragmentContainerView).visibility = View.VISIBLE
                (act.binding.btnNavigation as BottomNavigationView).visibility = View.VISIBLE
                (act.binding.pageMovies as MaterialTextView).setOnClickListener(
                    MenuClickListener(
                        act,
                        0
                    )
                )
                (act.binding.pageTVShows as MaterialTextView).setOnClickListener(
                    MenuClickListener(
                        act,
                        1
                    )
                )
                (act.binding.pageAnimeMovies as MaterialTextView).setOnClickListener(
                    MenuClickListener(
                        act,
                        2
                    )
                )
                (act.binding.pageAnimeTV as MaterialTextView).setOnClickListener(
                    MenuClickListener(
                        act,
                        3
                    )
                )
                // The default tab is selected after the category listeners exist and before the
                // bottom navigation listener is attached.
                act.selectDefaultTab()
                (act.binding.btnNavigation as BottomNavigationView).setOnItemSelectedListener(
                    NavItemSelectedListener(
                        act,
                        14
                    )
                )
            }
        }
    }

    /**
     * Kind 0 is the splash screen, whose setup has finished; any other value is the watch screen,
     * whose data is ready.
     */
    override fun onSuccess() {
        when (kind) {
            0 -> {
                val act = target as SplashScreen
                (act.init.app as App).getConfiguration().setFirstInstall()
                (act.init.app as App).getAdManager()
                // First install and the last notification are marked before any ad work begins.
                // The bare getAdManager call just before this discards its result.
                val configuration = (act.init.app as App).getConfiguration()
                configuration.setLastNotif()
                val adManager = (act.init.app as App).getAdManager()
                val listener = SplashAdListener(act)
                // With no ad provider, nothing further happens here, and the splash gets no
                // proceed call.
                val provider = adManager.provider
                if (provider != null) {
                    val ready = AdReadyCallback(adManager, listener, 0)
                    // An empty banner id skips SDK initialisation and proceeds at once. Otherwise
                    // the SDK is initialised first, and proceed is posted to the main thread so it
                    // runs after the current main-thread work.
                    if (provider.config.bannerId.isEmpty()) {
                        ready.proceed()
                    } else {
                        provider.ensureSdkInitialized(act)
                        CoroutineScope(Dispatchers.Main).launch {
                            ready.proceed()
                        }
                    }
                }
            }

            else -> {
                val act = target as WatchMovies
                act.loading.hide()
                // Views are built before the bottom navigation listener is attached, and the cast
                // needs a btnNavigation view to be present in the layout.
                act.initViews()
                (act.findViewById(R.id.btnNavigation) as BottomNavigationView).setOnItemSelectedListener(
                    NavItemSelectedListener(
                        act,
                        6
                    )
                )
            }
        }
    }

    /**
     * The splash shows the ad-blocker message in an error dialog of type 2 and stays open. The
     * watch screen hides its loader, shows a long toast and finishes.
     */
    override fun onAdBlocked() {
        when (kind) {
            0 -> {
                val act = target as SplashScreen
                act.showErrorDialog(
                    2,
                    act.getString(R.string.ad_blocker_dialog)
                )
            }

            else -> {
                val act = target as WatchMovies
                act.loading.hide()
                Toast.makeText(
                    act,
                    act.getString(R.string.ad_has_blocked),
                    1
                ).show()
                act.finish()
            }
        }
    }

    /**
     * Kinds map to the same activities as in onTokenReceived. Each branch stops that activity's
     * own loader, shows a long toast (Toast length 1 is LENGTH_LONG) and finishes, so no screen
     * stays open without a token.
     */
    override fun onTokenFailed() {
        when (kind) {
            0 -> {
                val act = target as GalvoVioMoreEpisodes
                act.loading.hide()
                Toast.makeText(
                    act,
                    "Get token failed, please contact support",
                    1
                ).show()
                act.finish()
            }

            1 -> {
                val act = target as GalvoVioMoreMovieList
                act.loading.hide()
                Toast.makeText(
                    act,
                    "Get token failed, please contact support",
                    1
                ).show()
                act.finish()
            }

            2 -> {
                val act = target as GalvoVioPages
                act.loading.hide()
                Toast.makeText(
                    act,
                    "Get token failed, please contact support",
                    1
                ).show()
                act.finish()
            }

            3 -> {
                val act = target as GalvoVioSearchMovies
                act.loading.hide()
                Toast.makeText(
                    act,
                    "Get token failed, please contact support",
                    1
                ).show()
                act.finish()
            }

            4 -> {
                val act = target as GalvoVioViewMovies
                // The movie view's loader is stopped rather than hidden, and the main page's
                // loader is named loader.
                act.loading.stop()
                Toast.makeText(
                    act,
                    "Get token failed, please contact support",
                    1
                ).show()
                act.finish()
            }

            else -> {
                val act = target as GalvovioMainPage
                act.loader.hide()
                Toast.makeText(
                    act,
                    "Get token failed, please contact support",
                    1
                ).show()
                act.finish()
            }
        }
    }

    /**
     * No kind does anything on cancel.
     */
    override fun onCancel() {}

    /**
     * Kind 0 is the history screen and clears all watch history; any other value is the main page,
     * which opens About.
     */
    override fun onMenuAction() {
        when (kind) {
            0 -> {
                val act = target as HistoryMovies
                val database = act.historyDB
                try {
                    val writeDB = database.writableDatabase
                    // Every row of history_watch is deleted. A SQLException is swallowed, and the
                    // on-screen list is still cleared below, so it can come out empty even when
                    // the delete failed.
                    writeDB?.execSQL("delete from history_watch")
                } catch (error: SQLException) {
                }
                act.adapter.clearItems()
            }

            else -> {
                val act = target as MainPage
                // About slides in from the right. Any exception from startActivity is swallowed,
                // so a failed launch does nothing.
                val intent = Intent(act, About::class.java)
                try {
                    act.startActivity(
                        intent,
                        TransitionOptions.create(
                            act,
                            R.anim.transit_from_right,
                            R.anim.transit_to_left
                        ).toBundle()
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Kind 0 closes the search screen and any other value closes the pages screen.
     * overridePendingTransition comes straight after finish so that this slide replaces the
     * default closing animation.
     */
    override fun closeWithTransition() {
        when (kind) {
            0 -> {
                val act = target as GalvoVioSearchMovies
                act.finish()
                act.overridePendingTransition(
                    R.anim.transit_from_left,
                    R.anim.transit_to_right
                )
            }

            else -> {
                val act = target as GalvoVioPages
                act.finish()
                act.overridePendingTransition(
                    R.anim.transit_from_left,
                    R.anim.transit_to_right
                )
            }
        }
    }

    /**
     * Kind 0 is the episode screen; any other value is the movie view loading a season.
     */
    override fun onListLoaded(list: List<*>) {
        when (kind) {
            0 -> {
                val act = target as GalvoVioMoreEpisodes
                act.isLoading = false
                act.loading.hide()
                // An empty list keeps whatever the adapter already shows and reports the season by
                // name, for example "Get Season 2 failed".
                if (list.isEmpty()) {
                    Toast.makeText(
                        act,
                        "Get ${act.season.ssName} failed",
                        1
                    ).show()
                } else {
                    act.adapter.addItems(list, false)
                }
            }

            else -> {
                val act = target as GalvoVioViewMovies
                // This clears the pending flag that onTokenReceived set before the season fetch.
                act.loadingSeason = false
                act.loading.stop()
                if (list.isEmpty()) {
                    Toast.makeText(
                        act,
                        "Get ${act.currentSeason.ssName} failed",
                        1
                    ).show()
                } else {
                    val data = act.seasonEpisodes
                    // A season that is already cached keeps its first list; a later load of the
                    // same id does not replace it, but the cached episodes are still shown.
                    if (!data.containsKey(act.currentSeason.ssId)) {
                        // At most 101 episodes are cached: a list of 101 (not under 100) is not handed to
                        // the more-episodes screen, which then fetches the whole season itself.
                        data.put(act.currentSeason.ssId, ListUtils.toMutable(ListUtils.take(list, 101)) as List<Any>)
                    }
                    // The seasonEpisodes cache, keyed by season id, is what showSeasonEpisodes
                    // draws from, so it is filled just before this call.
                    act.showSeasonEpisodes()
                }
            }
        }
    }

    /**
     * Kinds 0 to 2 are the MovieHD list, search and view; 3 to 5 are the OneBox list, search and
     * view. Each branch parses the decrypted JSON with the activity's Gson.
     */
    override fun onDecrypted(data: String?) {
        when (kind) {
            0 -> {
                val act = target as MovieHDMovieList
                act.loading.hide()
                act.requesting = false
                // Null data only clears the loader and the requesting flag. A parse exception is
                // dropped with no message.
                if (data != null) {
                    try {
                        val json =
                            act.init.gson.fromJson(
                                data,
                                MainDataFilm::class.java
                            ) as MainDataFilm?
                        if (json != null) {
                            // An empty film list appends nothing and leaves the page unchanged.
                            // The more field must equal "yes" exactly, with the same case, for the
                            // flag and the page counter to change.
                            if (json.data.films.isNotEmpty()) {
                                act.adapter.appendItems(json.data.films)
                                if (json.data.more == "yes") {
                                    act.endReached = true
                                    act.page++
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            1 -> {
                val act = target as MovieHDSearchMovie
                act.loading.hide()
                act.requesting = false
                // The flag collects every failure: null data, a null parse result, an empty film
                // list or a thrown exception.
                var wrong = false
                if (data != null) {
                    try {
                        val json =
                            act.init.gson.fromJson(
                                data,
                                MainDataFilm::class.java
                            ) as MainDataFilm?
                        if (json != null) {
                            if (json.data.films.isNotEmpty()) {
                                act.adapter.appendItems(json.data.films)
                                if (json.data.more == "yes") {
                                    act.endReached = true
                                    act.page++
                                }
                            } else {
                                wrong = true
                            }
                        } else {
                            wrong = true
                        }
                    } catch (e: Exception) {
                        wrong = true
                    }
                } else {
                    wrong = true
                }
                if (wrong) {
                    // The not-found toast appears only on page 1. For example, an empty page 3
                    // ends with no message.
                    if (act.page == 1) {
                        Toast.makeText(
                            act,
                            "Search ${act.query} not found, please use simple keyword and try again",
                            1
                        ).show()
                    }
                }
            }

            2 -> {
                val act = target as MovieHDViewMovie
                var wrong = false
                // Gson returns null for null input, so null data reaches the null branch and
                // counts as a failure.
                try {
                    val json =
                        act.initializer.gson.fromJson(
                            data,
                            DataDetail::class.java
                        ) as DataDetail?
                    if (json != null) {
                        // Only a detail id above 0 is shown. An id of 0 or below, like any parse
                        // failure, shows the info-failed toast and closes the screen.
                        if (json.detail.id > 0) {
                            act.setDetail(json.detail)
                        } else {
                            wrong = true
                        }
                    } else {
                        wrong = true
                    }
                } catch (e: Exception) {
                    wrong = true
                }
                if (wrong) {
                    Toast.makeText(
                        act,
                        act.getString(R.string.get_movies_info_failed),
                        1
                    ).show()
                    act.finish()
                }
            }

            3 -> {
                val act = target as OneBoxMovieList
                act.loading.hide()
                act.isLoading = false
                if (data != null) {
                    try {
                        val json =
                            act.init.gson.fromJson(
                                data,
                                MainCategory::class.java
                            ) as MainCategory?
                        if (json != null) {
                            // Only a non-empty list is appended and can advance paging. For
                            // example, page 2 with a total of 2 sets canLoadMore and moves to page
                            // 3.
                            if (json.getList().isNotEmpty()) {
                                act.adapter.addItems(json.getList(), false)
                                if (act.page <= json.getTotalPage()) {
                                    act.canLoadMore = true
                                    act.page++
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            4 -> {
                val act = target as OneBoxSearchMovie
                act.loading.hide()
                act.searchInProgress = false
                var wrong = false
                if (data != null) {
                    try {
                        val json =
                            act.init.gson.fromJson(
                                data,
                                MainCategory::class.java
                            ) as MainCategory?
                        if (json != null) {
                            if (json.getList().isNotEmpty()) {
                                act.adapter.addItems(json.getList(), false)
                                // Here the page must be strictly less than the total. For example,
                                // page 2 with a total of 2 leaves hasMorePages unchanged, while
                                // page 1 moves to page 2.
                                if (act.page < json.getTotalPage()) {
                                    act.hasMorePages = true
                                    act.page++
                                }
                            } else {
                                wrong = true
                            }
                        } else {
                            wrong = true
                        }
                    } catch (e: Exception) {
                        wrong = true
                    }
                } else {
                    wrong = true
                }
                if (wrong) {
                    // As in the MovieHD search, the not-found toast appears only while on page 1.
                    if (act.page == 1) {
                        Toast.makeText(
                            act,
                            "Search ${act.query} not found, please use simple keyword and try again",
                            1
                        ).show()
                    }
                }
            }

            else -> {
                val act = target as OneBoxViewMovie
                act.loading.hide()
                // A null detail, a null parse result or an exception sets this flag. The screen
                // then shows a toast but stays open.
                var notFoundData = false
                try {
                    val json =
                        act.init.gson.fromJson(
                            data,
                            MainDetail::class.java
                        ) as MainDetail?
                    if (json != null) {
                        val detail = json.detail()
                        if (detail != null) {
                            // The parsed detail goes to OneBoxViewMovie's static showDetail along
                            // with this activity.
                            OneBoxViewMovie.showDetail(act, detail)
                        } else {
                            notFoundData = true
                        }
                    } else {
                        notFoundData = true
                    }
                } catch (e: Exception) {
                    notFoundData = true
                }
                if (notFoundData) {
                    Toast.makeText(
                        act,
                        "Get movies data failed, please back press and try again",
                        1
                    ).show()
                }
            }
        }
    }
}
