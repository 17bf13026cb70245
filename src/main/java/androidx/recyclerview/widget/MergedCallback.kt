/*
 * Routes network answers, MovieBoxPro title clicks and layout-manager edge queries through one
 * object, whose behaviour is chosen first by the runtime type of owner and then by kind.
 * onResponse casts the answer to the type each owner expects and hands it to a private handler.
 * That handler hides the loading indicator, clears the owner's in-flight flag, appends any items
 * to the owner's adapter and advances its page or cursor. onError only hides the indicator and
 * clears the flag, so the owner's own load code can ask again. onTitleClick builds a
 * MenuActionListener and passes it through the ad manager's dispatch, and the three edge methods
 * read horizontal bounds when kind is 0 and vertical ones otherwise.
 */
package androidx.recyclerview.widget

import android.view.View
import android.widget.Toast
import app.action.ConfigCallback
import app.listeners.MenuActionListener
import app.moviebox.callbacks.PageHolder
import app.stream.InfoFetcher
import app.ui.filter.MovieBoxProHost
import base.HostActivity
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.SplashScreen
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.services.galvovio.activity.GalvoVioMoreMovieList
import com.lanlevik.services.galvovio.activity.GalvoVioPages
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies
import com.lanlevik.services.galvovio.model.TBFeedContent
import com.lanlevik.services.galvovio.model.TBMain
import com.lanlevik.services.galvovio.model.TBMovies
import com.lanlevik.services.galvovio.model.TBSearch
import com.lanlevik.services.loklok.activity.LokMovieList
import com.lanlevik.services.loklok.activity.LokMovieMoreList
import com.lanlevik.services.loklok.activity.LokSearchMovie
import com.lanlevik.services.loklok.model.HomeContent
import com.lanlevik.services.loklok.model.LokContent
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoreMovieList
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies
import com.lanlevik.services.movieboxpro.model.MovieSimple
import d.ConfigAnswer
import m3.HostFragment
import network.RawResponseListener
import okhttp3.Response
import ui.home.adapter.HomeAdapter

/**
 * The app's merged callback: [owner] is the screen, fragment, adapter or layout manager it serves
 * and [kind] the kind. The same kind means different things for different owners, so each member
 * switches on the owner's type first:
 * - network answers (onResponse/onError): SplashScreen 0 the config link (raw Response, Location
 *   header) and 1 the device registration (raw Response, handed to InfoFetcher); LokMovieList 0,
 *   LokMovieMoreList 1, LokSearchMovie 2 and HostFragment 4 a HomeContent; GalvoVioMoreMovieList 5
 *   and GalvoVioPages 6 a TBMain; GalvoVioSearchMovies 7 a TBSearch.
 * - a MovieBoxPro title click (onTitleClick): MovieBoxProMoreMovieList 0, MovieBoxProSearchMovies 1,
 *   MovieBoxProViewMovies 2, HomeAdapter 3 (the MovieBoxPro main page's rows), MovieBoxProHost 8
 *   (the movie or TV show tab page).
 * - a cast click: StateHolder 0, MovieInfoFragment 1 (ClickHandler kind 5 reads kind and owner).
 * - the bounds of a RecyclerView.LayoutManager's children (contentEnd, childStart, childEnd): 0
 *   horizontal, else vertical.
 */
class MergedCallback(@JvmField val owner: Any, @JvmField val kind: Int) : RawResponseListener {

    /**
     * An owner of any other type is ignored without a word. Each cast throws if the answer is not
     * the type that owner expects. The SplashScreen casts are non-null, so a null answer there
     * throws, while the list owners accept null and treat it as an empty page.
     */
    override fun onResponse(response: Any?) {
        when (val target = owner) {
            is SplashScreen -> when (kind) {
                // Only kind 0 is the config link; every other kind, not just 1, is handled as the
                // registration answer.
                0 -> onConfigLink(target, response as Response)
                else -> onRegistration(target, response as Response)
            }
            is LokMovieList -> onLokList(target, response as HomeContent?)
            is LokMovieMoreList -> onLokMoreList(target, response as HomeContent?)
            is LokSearchMovie -> onLokSearch(target, response as HomeContent?)
            is HostFragment -> onLokHome(target, response as HomeContent?)
            is GalvoVioMoreMovieList -> onGalvoVioFeed(target, response as TBMain?)
            is GalvoVioPages -> onGalvoVioPage(target, response as TBMain?)
            is GalvoVioSearchMovies -> onGalvoVioSearch(target, response as TBSearch?)
        }
    }

    /**
     * No page counter or cursor moves on failure, so the owner's next request asks for the same
     * page again.
     */
    override fun onError(anError: ANError?) {
        when (val target = owner) {
            is SplashScreen -> {
                // Both kinds show the same message; only the retry category passed with it
                // differs.
                val message = target.getString(R.string.get_config_failed)
                // The link failure retries loadRemoteConfig (category 4); a registration failure
                // retries registerDevice (category 1).
                target.showErrorDialog(if (kind == 0) 4 else 1, message)
            }
            is LokMovieList -> {
                // Hiding the indicator and clearing the in-flight flag mirror the first two steps
                // of onLokList, so success and failure leave the screen ready for another request.
                target.loading.hide()
                target._loading_more = false
            }
            is LokMovieMoreList -> {
                target.loadingIndicator.hide()
                target.requested = false
            }
            is LokSearchMovie -> {
                target.loadingIndicator.hide()
                target.requested = false
            }
            is HostFragment -> {
                // Unlike onLokHome, nothing is added to the view model here.
                target.loading.hide()
                // Lets loadContent ask again.
                target.loaded = false
            }
            is GalvoVioMoreMovieList -> {
                target.loading.hide()
                target.loadingInProgress = false
            }
            is GalvoVioPages -> {
                target.loading.hide()
                target.isLoading = false
            }
            is GalvoVioSearchMovies -> {
                target.loading.hide()
                target.isLoading = false
            }
        }
    }

    /** The config link answers with a redirect: its Location is the API address. */
    private fun onConfigLink(screen: SplashScreen, response: Response) {
        // The header is read before close, which releases the connection; the body is never read.
        val url = response.header("Location")
        response.close()
        // A redirect without a Location, or with an empty one, gets the same dialog and category 4
        // as a network failure, so registerDevice is never reached.
        if (url.isNullOrEmpty()) {
            screen.showErrorDialog(4, screen.getString(R.string.get_config_failed))
            return
        }
        (screen.application as App).getConfiguration().setApiURL(url)
        screen.registerDevice()
    }

    /** The registration answer is opened off the main thread and reaches ConfigCallback. */
    private fun onRegistration(screen: SplashScreen, response: Response) {
        // On the main thread, as the app's other start-up work: the answer shows dialogs or opens
        // screens, and App's StrictModeTask has lifted the main thread's network checks.
        i6.CoroutineAndTextHelpers.launch(
            i6.CoroutineAndTextHelpers.scopeOf(kotlinx.coroutines.Dispatchers.Main),
            InfoFetcher(ConfigAnswer(response, ConfigCallback(screen)), null)
        )
    }

    /**
     * A null answer, null data or null results all count as an empty list, which leaves search and
     * _page_loaded as they were.
     */
    private fun onLokList(act: LokMovieList, content: HomeContent?) {
        act.loading.hide()
        act._loading_more = false
        val list: List<LokContent> = content?.data?.searchResults ?: emptyList()
        if (list.isNotEmpty()) {
            act.adapter.appendItems(list)
            // The last item's sort value is the cursor of the next page (LASTSORT).
            act.search = list[list.size - 1].sort ?: ""
            act._page_loaded = true
        }
    }

    /**
     * Here the cursor is a page number rather than a sort value.
     */
    private fun onLokMoreList(act: LokMovieMoreList, content: HomeContent?) {
        act.loadingIndicator.hide()
        act.requested = false
        val list: List<LokContent> = content?.data?.contents() ?: emptyList()
        if (list.isNotEmpty()) {
            act.adapter.appendItems(list)
            // Only a non-empty page moves the counter; for example, page 1 with 20 items makes
            // page 2, while an empty page leaves page and failed as they were.
            act.page++
            // The scroll listener asks for the next page while this is set.
            act.failed = true
        }
    }

    /**
     * The flow matches onLokList, but the cursor is kept in lastSort, which also tells a first
     * page from a later one.
     */
    private fun onLokSearch(act: LokSearchMovie, content: HomeContent?) {
        act.loadingIndicator.hide()
        act.requested = false
        val list: List<LokContent> = content?.data?.searchResults ?: emptyList()
        if (list.isNotEmpty()) {
            act.adapter.appendItems(list)
            act.lastSort = list[list.size - 1].sort ?: ""
            act.failed = true
        } else if (act.lastSort.isEmpty()) {
            // Only an empty first page tells the user.
            Toast.makeText(act, "Search ${act.query} not found, please use simple keyword and try again", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * HostFragment serves several sources at once, so the sections go both to the shared adapter
     * and to the view-model slot of the current source.
     */
    private fun onLokHome(fragment: HostFragment, content: HomeContent?) {
        fragment.loading.hide()
        val sections = content?.data?.listHomeSection() ?: emptyList()
        // An empty answer returns before loaded is cleared, so loaded stays as it was.
        if (sections.isEmpty()) {
            return
        }
        val model = fragment.getViewModel()
        // Each source keeps its own sections and page in the view model.
        when (fragment.sourceType) {
            1 -> {
                model.moviesItems.addAll(sections)
                model.moviesPage++
            }
            3 -> {
                model.animeItems.addAll(sections)
                model.animePage++
            }
            4 -> {
                model.kdramaItems.addAll(sections)
                model.kdramaPage++
            }
        }
        fragment.adapter.addSections(sections)
        // Lets loadContent ask for the next page.
        fragment.loaded = false
    }

    /**
     * The answer is decoded by feedMovies with the screen's own Gson. A parse failure looks the
     * same as an empty page.
     */
    private fun onGalvoVioFeed(act: GalvoVioMoreMovieList, main: TBMain?) {
        act.loading.hide()
        act.loadingInProgress = false
        val list = feedMovies(act.tbUtils.gson, main)
        if (list.isNotEmpty()) {
            act.movies.addAll(list)
            act.adapter.addMovies(list)
            // hasMore and loadMore stay as they were on an empty or unreadable page.
            act.hasMore = true
            // Later requests ask for the following batch (LOADMORE=true).
            act.loadMore = true
        }
    }

    /**
     * The same steps as onGalvoVioFeed, applied to GalvoVioPages' fields.
     */
    private fun onGalvoVioPage(act: GalvoVioPages, main: TBMain?) {
        act.loading.hide()
        act.isLoading = false
        val list = feedMovies(act.tbUtils.gson, main)
        if (list.isNotEmpty()) {
            act.loadedItems.addAll(list)
            act.adapter.addMovies(list)
            act.hasMoreResults = true
            act.loadMore = true
        }
    }

    /**
     * A search answer nests its titles one level deeper than a feed, so it is flattened here
     * rather than read through feedMovies.
     */
    private fun onGalvoVioSearch(act: GalvoVioSearchMovies, search: TBSearch?) {
        act.loading.hide()
        act.isLoading = false
        val list = ArrayList<TBMovies>()
        // Groups that are null, or that hold a null list, are skipped. For example, groups of 3,
        // null and 2 titles give 5 titles.
        search?.models?.forEach { model -> model?.models?.let { list.addAll(it) } }
        if (list.isNotEmpty()) {
            act.loadedItems.addAll(list)
            act.adapter.addMovies(list)
            act.hasMoreResults = true
            act.loadMore = true
        } else if (!act.loadMore) {
            Toast.makeText(act, "Search ${act.query} not found, please use simple keyword and try again", Toast.LENGTH_LONG).show()
        }
    }

    /** The titles of a feed or page answer: its model holds the entities. */
    private fun feedMovies(gson: Gson, main: TBMain?): List<TBMovies> {
        // A missing answer or a missing model gives an empty list without parsing.
        val model = main?.model() ?: return emptyList()
        return try {
            // Any exception while parsing, as well as a null result or null entities, turns into
            // an empty list, so callers never see a parse error.
            gson.fromJson(model, TBFeedContent::class.java)?.entities ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** A MovieBoxPro title was clicked: its page opens after the interstitial check. */
    fun onTitleClick(movie: MovieSimple) {
        // The codes 11, 14, 18, 10 and 21 pick the action each screen runs once dispatch releases
        // it. An owner of any other type returns without dispatching.
        val host: HostActivity
        val action: MenuActionListener
        when (val target = owner) {
            is MovieBoxProMoreMovieList -> {
                host = target
                action = MenuActionListener(11, movie, target)
            }
            is MovieBoxProSearchMovies -> {
                host = target
                action = MenuActionListener(14, movie, target)
            }
            is MovieBoxProViewMovies -> {
                host = target
                action = MenuActionListener(18, movie, target)
            }
            is HomeAdapter -> {
                // The adapter's listener must be a PageHolder or this cast throws. Its page is
                // both the host activity and the first action argument, with the movie second.
                val page = (target.listener as PageHolder).page
                host = page
                action = MenuActionListener(10, page, movie)
            }
            is MovieBoxProHost -> {
                // The host is the activity of MovieBoxProHost's init, which must be a
                // HostActivity.
                host = target.init.activity as HostActivity
                action = MenuActionListener(21, movie, target)
            }
            else -> return
        }
        (host.application as App).getAdManager().dispatch(host, false, action)
    }

    /** Where the layout manager's content ends before padding (right, or bottom when vertical). */
    fun contentEnd(): Int {
        // For example, kind 0 with width 1080 and paddingRight 16 gives 1064. Any other kind with
        // height 1920 and paddingBottom 24 gives 1896.
        val manager = owner as RecyclerView.LayoutManager
        return if (kind == 0) manager.width - manager.paddingRight else manager.height - manager.paddingBottom
    }

    /** A child's start edge, decorations and margin included. */
    fun childStart(child: View): Int {
        val manager = owner as RecyclerView.LayoutManager
        val params = child.layoutParams as RecyclerView.LayoutParams
        // For example, a decorated left of 40 and a leftMargin of 8 give 32, so the margin counts
        // as part of the child.
        return if (kind == 0) manager.getDecoratedLeft(child) - params.leftMargin else manager.getDecoratedTop(child) - params.topMargin
    }

    /** A child's end edge, decorations and margin included. */
    fun childEnd(child: View): Int {
        val manager = owner as RecyclerView.LayoutManager
        val params = child.layoutParams as RecyclerView.LayoutParams
        // For example, a decorated bottom of 300 and a bottomMargin of 12 give 312 when kind is
        // not 0.
        return if (kind == 0) manager.getDecoratedRight(child) + params.rightMargin else manager.getDecoratedBottom(child) + params.bottomMargin
    }
}
