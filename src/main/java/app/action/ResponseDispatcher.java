/*
 * Routes the result of a network load back to the screen that asked for it. The constructor fixes
 * a target screen and a kind code, and both onSuccess and onFailure switch on that code, cast the
 * target to the matching screen type, then update that screen's loading dialog, flags, lists and
 * toasts. Kinds 0 to 7 handle the plain response on the spot, several of them parsing it with the
 * Gson instance held in the screen's AppHolder. Kinds 8 to 12 and every other value hand the raw
 * response to a DecryptTask coroutine whose DispatchCallback continues the work. The paging
 * screens share one rule: a page of exactly 15 items marks that more may follow and moves the page
 * counter on, and a failed or empty load shows a toast only while the page is still 1.
 */
package app.action;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.About;
import com.lanlevik.androidstreaming.movies.activity.Setting;
import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.model.Search;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.loklok.activity.LokMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoreMovieList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;
import com.lanlevik.services.movieboxpro.model.Feature;
import com.lanlevik.services.movieboxpro.model.MainFeatures;
import com.lanlevik.services.movieboxpro.model.MainMovieList;
import com.lanlevik.services.movieboxpro.model.MovieSimple;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.onebox.activity.OneBoxMovieList;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.callbacks.DispatchCallback;
import app.movie.ui.MovieListAdapter;
import app.ui.filter.MovieBoxProHost;
import app.util.DecryptTask;
import adapter.content.ContentAdapter;
import app.runtime.Checks;
import base.HostActivity;
import d7.AppHolder;
import collections.ListUtils;
import progress.LoadingDialog;
import tasks.CoroutineLauncher;
import app.error.LoadEvent;
import app.listener.LoadListener;
import mbp.MovieListData;
import text.StringUtils;
import util.CoroutineDispatchers;
import app.onebox.OneBoxUtils;

/**
 * One instance is bound to one screen, and the same kind code picks the branch in both callbacks,
 * so kind and the target's runtime type must agree or the cast at the top of each case throws
 * ClassCastException.
 */
public final class ResponseDispatcher implements LoadListener {
    /**
     * Selects the screen type: 0 About, 1 Setting, 2 ImdbSearchMovie, 3 LokMainPage, 4 to 7 the
     * MovieBoxPro main page, more-list, search and host, 8 to 10 the MovieHD list, search and view
     * screens, 11 and 12 the OneBox list and search; any other value is treated as
     * OneBoxViewMovie.
     */
    public final int kind;
    /**
     * Held as Object and cast in each case; a null target passes the cast but then fails with
     * NullPointerException at the first field read, which every case does right away.
     */
    public final Object target;
    public ResponseDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(String response) {
        // Used only by the parsing cases 4 to 7; it is set when the body is null, parses to
        // nothing usable, or throws, and then decides whether the failure toast is shown.
        boolean failed = false;
        final Object host = this.target;
        switch (this.kind) {
            case 0:
                final About about = (About) host;
                LoadingDialog aboutLoading = about.loadingController;
                // Each case reads a screen field that must already be set; when it is null,
                // Checks.throwUninitialized is called with the field name, and the throw null
                // after it makes sure the case stops with an exception even if that call returns.
                if (aboutLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                aboutLoading.hide();
                // A null body is the only failure this case checks; any non-null string is loaded
                // as HTML.
                if (response != null) {
                    androidx.fragment.app.FourViewBinding binding = about.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    WebView aboutView = (WebView) binding.fourth;
                    // JavaScript is turned on for the loaded page and zoom is turned off, and page
                    // events go through a PageWebViewClient built with this screen and code 0.
                    aboutView.getSettings().setJavaScriptEnabled(true);
                    aboutView.getSettings().setSupportZoom(false);
                    aboutView.setWebViewClient(new PageWebViewClient(about, 0));
                    // loadData treats the response as the page content itself rather than as a
                    // URL; both the MIME type and the encoding argument declare UTF-8.
                    aboutView.loadData(response, "text/html; charset=utf-8", "UTF-8");
                    // The view is made visible only after content has been loaded into it, so a
                    // null body leaves it as the layout set it.
                    aboutView.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(about, "Get info failed", Toast.LENGTH_LONG).show();
                }
                return;
            case 1:
                final Setting setting = (Setting) host;
                // paused is cleared before anything else, so every outcome of this case, including
                // both toast paths, resets it.
                setting.paused = false;
                LoadingDialog settingLoading = setting.loadingController;
                if (settingLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                settingLoading.hide();
                if (response != null) {
                    try {
                        // The body is expected to be a bare integer, and only a value other than
                        // 195 offers an update. Example: "196" or "194" opens the dialog, "195"
                        // falls through to the up-to-date toast, and a non-numeric body such as
                        // "x" throws NumberFormatException, which is swallowed and also ends at
                        // that toast.
                        if (Integer.parseInt(response) != 195) {
                            // Returns right after building the dialog so the up-to-date toast
                            // below is skipped; the dialog's button is wired to
                            // SettingsClickListener with code 2.
                            new alerts.ConfirmDialog(setting, "New version is available, please update to new version", "Update", new SettingsClickListener(setting, 2));
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Reached for a null body, a body that fails to parse as an integer, or exactly
                // 195.
                Toast.makeText(setting, "Congratulations, you are using the latest version", Toast.LENGTH_LONG).show();
                return;
            case 2:
                final ImdbSearchMovie imdbSearch = (ImdbSearchMovie) host;
                // busy is cleared on every outcome of this case, before any parsing is tried.
                imdbSearch.busy = false;
                LoadingDialog imdbLoading = imdbSearch.loadingView;
                if (imdbLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                imdbLoading.hide();
                if (response != null) {
                    try {
                        AppHolder imdbInit = imdbSearch.initializer;
                        if (imdbInit == null) {
                            Checks.throwUninitialized("init");
                            throw null;
                        }
                        // Gson maps the body onto Search; malformed JSON throws, and the catch
                        // below swallows it, keeping any titles already added to items.
                        Search search = (Search) ((com.google.gson.Gson) imdbInit.gson).fromJson(response, Search.class);
                        if (search != null) {
                            List<Title> list = search.getResults();
                            if (list != null && !list.isEmpty()) {
                                for (Title title : list) {
                                    // Titles lacking an image or a title type are skipped. The id
                                    // is passed through StringUtils.replace twice, first removing
                                    // "/title/" and then "/", so an id of the form /title/X/ ends
                                    // up as X.
                                    if (title.getImage() != null && title.getTitleType() != null) {
                                        String id = title.getId();
                                        Checks.checkNotNull(id);
                                        title.setId(StringUtils.replace(StringUtils.replace(id, "/title/", ""), "/", ""));
                                        // Kept titles are appended to items, which this code never
                                        // clears, so each response adds to whatever the list
                                        // already holds.
                                        imdbSearch.items.add(title);
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // The emptiness test looks at the whole items list, not just this response, so a
                // bad response after earlier results still pushes the old list to the adapter
                // instead of showing the not-found toast.
                if (!imdbSearch.items.isEmpty()) {
                    ContentAdapter contentAdapter = imdbSearch.adapter;
                    if (contentAdapter != null) {
                        contentAdapter.setItems(imdbSearch.items);
                        return;
                    } else {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                }
                // Reached when nothing usable was parsed and items is still empty, whether the
                // body was null, malformed or had no qualifying titles.
                Toast.makeText(imdbSearch, "Search " + imdbSearch.query + " not found, please use simple keyword and try again", Toast.LENGTH_LONG).show();
                return;
            case 3:
                final LokMainPage lokPage = (LokMainPage) host;
                LoadingDialog lokLoading = lokPage.loading;
                if (lokLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                lokLoading.hide();
                // The support check is a plain text search for "id":302 in the body, not a JSON
                // parse, so it matches that text anywhere in the response.
                if (response != null && StringUtils.contains(response, "\"id\":302")) {
                    lokPage.set_supported(true);
                }
                // checkPageType runs on every outcome of this case and on failure too; only
                // whether supported was set before it differs.
                lokPage.checkPageType();
                return;
            case 4:
                final MovieBoxProMainPage mainPage = (MovieBoxProMainPage) host;
                LoadingDialog mainPageLoading = mainPage.loadingController;
                if (mainPageLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                mainPageLoading.hide();
                try {
                    if (response != null) {
                        AppHolder mainPageInit = mainPage.initHelper;
                        if (mainPageInit == null) {
                            Checks.throwUninitialized("init");
                            throw null;
                        }
                        MainFeatures mainFeatures = (MainFeatures) ((com.google.gson.Gson) mainPageInit.gson).fromJson(response, MainFeatures.class);
                        // getData() is read once for the emptiness test and again for the loop; an
                        // empty list skips straight to failed = true.
                        if (mainFeatures != null && !mainFeatures.getData().isEmpty()) {
                            Iterable<Feature> features = mainFeatures.getData();
                            Collection matching = new ArrayList();
                            for (Object element : features) {
                                Feature feature = (Feature) element;
                                boolean keep = true;
                                // A feature is kept only if its type is non-empty and is neither
                                // "cat" nor "playlist"; for types movie, cat, empty, playlist and
                                // tv, only movie and tv remain. If getType() returns null,
                                // length() throws and the outer catch turns that into the failure
                                // toast.
                                if (!(feature.getType().length() > 0) || Checks.areEqual(feature.getType(), "cat") || Checks.areEqual(feature.getType(), "playlist")) {
                                    keep = false;
                                }
                                if (keep) {
                                    matching.add(element);
                                }
                            }
                            List matchingList = (List) matching;
                            // When filtering removes every feature, control falls through to
                            // failed = true and the toast.
                            if (!matchingList.isEmpty()) {
                                // a failure while showing the list is not reported as a load failure
                                try {
                                    MovieBoxProMainPage.populateHomeList(mainPage, ListUtils.toList(matchingList));
                                } catch (Exception ignored) {
                                }
                                return;
                            }
                        }
                    }
                    // Reached for a null body, a parse that yields no data, or a filtered list
                    // that is empty.
                    failed = true;
                } catch (Exception e) {
                    failed = true;
                }
                if (failed) {
                    Toast.makeText(mainPage, "Get movie list failed, please back press and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 5:
                final MovieBoxProMoreMovieList moreList = (MovieBoxProMoreMovieList) host;
                LoadingDialog moreLoading = moreList.loading;
                if (moreLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                moreLoading.hide();
                // Both paging flags are reset before parsing, so every outcome except a full page
                // leaves ready false.
                moreList.loadRequested = false;
                moreList.ready = false;
                try {
                    if (response != null) {
                        AppHolder moreInit = moreList.init;
                        if (moreInit == null) {
                            Checks.throwUninitialized("init");
                            throw null;
                        }
                        MainMovieList moreMovies = (MainMovieList) ((com.google.gson.Gson) moreInit.gson).fromJson(response, MainMovieList.class);
                        if (moreMovies != null && !moreMovies.getList().isEmpty()) {
                            // Exactly 15 items count as a full page: ready is set and page moves
                            // on, for example from 1 to 2. With 1 to 14 items they are still
                            // added, but ready stays false and page is unchanged.
                            if (moreMovies.getList().size() == 15) {
                                moreList.ready = true;
                                moreList.page++;
                            }
                            MovieListAdapter moreAdapter = moreList.adapter;
                            if (moreAdapter != null) {
                                // Only this response's items are passed to the adapter; earlier
                                // pages are not resent.
                                moreAdapter.addItems(moreMovies.getList(), true);
                                return;
                            } else {
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                        }
                    }
                    failed = true;
                } catch (Exception e) {
                    failed = true;
                }
                // The toast shows only while page is still 1; on later pages an empty or failed
                // load ends silently with ready already false.
                if (failed && moreList.page == 1) {
                    Toast.makeText(moreList, "Movie list is empty, please back press and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 6:
                final MovieBoxProSearchMovies searchMovies = (MovieBoxProSearchMovies) host;
                LoadingDialog searchLoading = searchMovies.loading;
                if (searchLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                searchLoading.hide();
                // Same reset-first pattern as case 5, with requestInFlight and hasStarted as this
                // screen's flags.
                searchMovies.requestInFlight = false;
                searchMovies.hasStarted = false;
                try {
                    if (response != null) {
                        AppHolder searchInit = searchMovies.init;
                        if (searchInit == null) {
                            Checks.throwUninitialized("init");
                            throw null;
                        }
                        MainMovieList searchResults = (MainMovieList) ((com.google.gson.Gson) searchInit.gson).fromJson(response, MainMovieList.class);
                        if (searchResults != null && !searchResults.getList().isEmpty()) {
                            // Same 15-item full-page rule as case 5; hasStarted is this screen's
                            // more-pages flag and page advances by one.
                            if (searchResults.getList().size() == 15) {
                                searchMovies.hasStarted = true;
                                searchMovies.page++;
                            }
                            MovieListAdapter searchAdapter = searchMovies.movieAdapter;
                            if (searchAdapter != null) {
                                searchAdapter.addItems(searchResults.getList(), true);
                                return;
                            } else {
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                        }
                    }
                    failed = true;
                } catch (Exception e) {
                    failed = true;
                }
                if (failed && searchMovies.page == 1) {
                    // The toast names the search query and, as in case 5, appears only while page
                    // is still 1.
                    Toast.makeText(searchMovies, "Search " + searchMovies.query + " not found, please use simple keyword and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 7:
                final MovieBoxProHost movieHost = (MovieBoxProHost) host;
                LoadingDialog hostLoading = movieHost.loading;
                if (hostLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                hostLoading.hide();
                movieHost.requesting = false;
                // The host keeps two lists in the object returned by currentData(): listType 1
                // selects the primary fields and any other value the secondary ones. Each step
                // below re-reads currentData() and listType rather than caching them.
                MovieListData resetData = movieHost.currentData();
                if (movieHost.listType == 1) {
                    // The active list's more-pages flag is cleared up front and is set again only
                    // for a full page below.
                    resetData.primaryHasMore = false;
                } else {
                    resetData.secondaryHasMore = false;
                }
                try {
                    if (response != null) {
                        AppHolder hostInit = movieHost.init;
                        if (hostInit == null) {
                            Checks.throwUninitialized("init");
                            throw null;
                        }
                        MainMovieList hostMovies = (MainMovieList) ((com.google.gson.Gson) hostInit.gson).fromJson(response, MainMovieList.class);
                        if (hostMovies != null && !hostMovies.getList().isEmpty()) {
                            // For exactly 15 items the active list's flag is set and its page
                            // counter goes up, for example secondaryPage 3 becomes 4 when listType
                            // is 2.
                            if (hostMovies.getList().size() == 15) {
                                MovieListData moreData = movieHost.currentData();
                                if (movieHost.listType == 1) {
                                    moreData.primaryHasMore = true;
                                } else {
                                    moreData.secondaryHasMore = true;
                                }
                                MovieListData pageData = movieHost.currentData();
                                if (movieHost.listType == 1) {
                                    pageData.primaryPage++;
                                } else {
                                    pageData.secondaryPage++;
                                }
                            }
                            MovieListData targetData = movieHost.currentData();
                            int listType = movieHost.listType;
                            List<MovieSimple> items = hostMovies.getList();
                            if (listType == 1) {
                                // New items are stored in the host's own list before the adapter
                                // is touched, so that list keeps every page loaded so far.
                                targetData.primaryItems.addAll(items);
                            } else {
                                targetData.secondaryItems.addAll(items);
                            }
                            MovieListAdapter hostAdapter = movieHost.adapter;
                            if (hostAdapter != null) {
                                MovieListData shownData = movieHost.currentData();
                                // Unlike cases 5 and 6, the adapter is given the whole accumulated
                                // list of the active type, not only this page.
                                hostAdapter.addItems(movieHost.listType == 1 ? shownData.primaryItems : shownData.secondaryItems, true);
                                return;
                            } else {
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                        }
                    }
                    failed = true;
                } catch (Exception e) {
                    failed = true;
                }
                if (failed) {
                    MovieListData failedData = movieHost.currentData();
                    // The active list's page counter decides the toast; only page 1 shows it.
                    int hostPage = movieHost.listType == 1 ? failedData.primaryPage : failedData.secondaryPage;
                    if (hostPage == 1) {
                        AppHolder toastInit = movieHost.init;
                        if (toastInit != null) {
                            // The toast's context is taken from init.context cast to HostActivity,
                            // not from the host object.
                            Toast.makeText((HostActivity) toastInit.context, "Movie list is empty, please back press and try again", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            Checks.throwUninitialized("init");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 8:
                final MovieHDMovieList hdList = (MovieHDMovieList) host;
                androidx.emoji2.text.ServiceSettings hdListUtils = hdList.mhdUtils;
                if (hdListUtils == null) {
                    Checks.throwUninitialized("mhdUtils");
                    throw null;
                }
                // The MovieHD screens take their DeCipher from the settings object in mhdUtils.
                // The six decrypting cases give DispatchCallback codes 0 to 5 in order, this list
                // using 0.
                DeCipher cipher = hdListUtils.cipher();
                DispatchCallback dispatchCallback = new DispatchCallback(hdList, 0);
                // A null body skips decryption and calls onDecrypted(null) directly on the calling
                // thread; no loading dialog is hidden in this case, unlike onFailure case 8.
                if (response == null) {
                    dispatchCallback.onDecrypted(null);
                    return;
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    // Otherwise CoroutineLauncher launches a DecryptTask holding the cipher, the
                    // raw body and the callback, in a scope built on the main dispatcher.
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new DecryptTask(cipher, response, dispatchCallback, null));
                    return;
                }
            case 9:
                final MovieHDSearchMovie hdSearch = (MovieHDSearchMovie) host;
                androidx.emoji2.text.ServiceSettings hdSearchUtils = hdSearch.mhdUtils;
                if (hdSearchUtils == null) {
                    Checks.throwUninitialized("mhdUtils");
                    throw null;
                }
                // Same flow as case 8, with callback code 1 for the search screen.
                DeCipher cipher2 = hdSearchUtils.cipher();
                DispatchCallback dispatchCallback2 = new DispatchCallback(hdSearch, 1);
                if (response == null) {
                    dispatchCallback2.onDecrypted(null);
                    return;
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new DecryptTask(cipher2, response, dispatchCallback2, null));
                    return;
                }
            case 10:
                final MovieHDViewMovie hdView = (MovieHDViewMovie) host;
                LoadingDialog hdViewLoading = hdView.loadingIndicator;
                if (hdViewLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                // This is the only decrypting case that hides its loading indicator before handing
                // off, so it is already hidden when the callback runs.
                hdViewLoading.hide();
                androidx.emoji2.text.ServiceSettings hdViewUtils = hdView.config;
                if (hdViewUtils == null) {
                    Checks.throwUninitialized("mhdUtils");
                    throw null;
                }
                DeCipher cipher3 = hdViewUtils.cipher();
                DispatchCallback dispatchCallback3 = new DispatchCallback(hdView, 2);
                if (response == null) {
                    dispatchCallback3.onDecrypted(null);
                    return;
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new DecryptTask(cipher3, response, dispatchCallback3, null));
                    return;
                }
            case 11:
                final OneBoxMovieList oneBoxList = (OneBoxMovieList) host;
                OneBoxUtils oneBoxListUtils = oneBoxList.obUtils;
                if (oneBoxListUtils == null) {
                    Checks.throwUninitialized("obUtils");
                    throw null;
                }
                // OneBox screens take cipher 0 from their OneBoxUtils; this list uses callback
                // code 3.
                DeCipher cipher4 = oneBoxListUtils.getCipher(0);
                DispatchCallback dispatchCallback4 = new DispatchCallback(oneBoxList, 3);
                if (response == null) {
                    dispatchCallback4.onDecrypted(null);
                    return;
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new DecryptTask(cipher4, response, dispatchCallback4, null));
                    return;
                }
            case 12:
                final OneBoxSearchMovie oneBoxSearch = (OneBoxSearchMovie) host;
                OneBoxUtils oneBoxSearchUtils = oneBoxSearch.obUtils;
                if (oneBoxSearchUtils == null) {
                    Checks.throwUninitialized("obUtils");
                    throw null;
                }
                // Same flow as case 11, with callback code 4 for the search screen.
                DeCipher cipher5 = oneBoxSearchUtils.getCipher(0);
                DispatchCallback dispatchCallback5 = new DispatchCallback(oneBoxSearch, 4);
                if (response == null) {
                    dispatchCallback5.onDecrypted(null);
                    return;
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new DecryptTask(cipher5, response, dispatchCallback5, null));
                    return;
                }
            default:
                // default covers kind 13 and any other value, so an unexpected kind is handled as
                // OneBoxViewMovie and uses callback code 5.
                final OneBoxViewMovie oneBoxView = (OneBoxViewMovie) host;
                OneBoxUtils oneBoxViewUtils = oneBoxView.obUtils;
                if (oneBoxViewUtils == null) {
                    Checks.throwUninitialized("obUtils");
                    throw null;
                }
                DeCipher cipher6 = oneBoxViewUtils.getCipher(0);
                DispatchCallback dispatchCallback6 = new DispatchCallback(oneBoxView, 5);
                if (response == null) {
                    dispatchCallback6.onDecrypted(null);
                    return;
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new DecryptTask(cipher6, response, dispatchCallback6, null));
                    return;
                }
        }
    }

    /**
     * Mirrors onSuccess case by case: hides the same loading dialog and clears the same flags,
     * then shows a failure toast, closes the screen, or stays silent. event is read only by cases
     * 11 and 12, and both check it for null first.
     */
    @Override
    public final void onFailure(final LoadEvent event) {
        final Object host = this.target;
        switch (this.kind) {
            case 0:
                About about = (About) host;
                LoadingDialog aboutLoading = about.loadingController;
                if (aboutLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                aboutLoading.hide();
                // Same message as a null body in onSuccess.
                Toast.makeText(about, "Get info failed", Toast.LENGTH_LONG).show();
                return;
            case 1:
                Setting setting = (Setting) host;
                // paused is cleared as on success; this failure shows a retry message rather than
                // the up-to-date toast.
                setting.paused = false;
                LoadingDialog settingLoading = setting.loadingController;
                if (settingLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                settingLoading.hide();
                Toast.makeText(setting, "Check for update failed, please try again", Toast.LENGTH_LONG).show();
                return;
            case 2:
                final ImdbSearchMovie imdbSearch = (ImdbSearchMovie) host;
                imdbSearch.busy = false;
                LoadingDialog imdbLoading = imdbSearch.loadingView;
                if (imdbLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                imdbLoading.hide();
                // items and the adapter are left untouched, so any earlier results stay on screen.
                Toast.makeText(imdbSearch, "Search " + imdbSearch.query + " not found, please use simple keyword and try again", Toast.LENGTH_LONG).show();
                return;
            case 3:
                LokMainPage lokPage = (LokMainPage) host;
                LoadingDialog lokLoading = lokPage.loading;
                if (lokLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                lokLoading.hide();
                // supported is not set here, but checkPageType still runs, as on success.
                lokPage.checkPageType();
                return;
            case 4:
                MovieBoxProMainPage mainPage = (MovieBoxProMainPage) host;
                LoadingDialog mainPageLoading = mainPage.loadingController;
                if (mainPageLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                mainPageLoading.hide();
                Toast.makeText(mainPage, "Get movie list failed, please back press and try again", Toast.LENGTH_LONG).show();
                return;
            case 5:
                MovieBoxProMoreMovieList moreList = (MovieBoxProMoreMovieList) host;
                LoadingDialog moreLoading = moreList.loading;
                if (moreLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                moreLoading.hide();
                // Same resets as a failed parse in onSuccess, so ready stays false until a later
                // full page arrives.
                moreList.loadRequested = false;
                moreList.ready = false;
                if (moreList.page == 1) {
                    Toast.makeText(moreList, "Movie list is empty, please back press and try again", Toast.LENGTH_LONG).show();
                }
                return;
            case 6:
                MovieBoxProSearchMovies searchMovies = (MovieBoxProSearchMovies) host;
                LoadingDialog searchLoading = searchMovies.loading;
                if (searchLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                searchLoading.hide();
                // Same resets as the success path, and the not-found toast shows only while page
                // is still 1.
                searchMovies.requestInFlight = false;
                searchMovies.hasStarted = false;
                if (searchMovies.page == 1) {
                    Toast.makeText(searchMovies, "Search " + searchMovies.query + " not found, please use simple keyword and try again", Toast.LENGTH_LONG).show();
                }
                return;
            case 7:
                final MovieBoxProHost movieHost = (MovieBoxProHost) host;
                LoadingDialog hostLoading = movieHost.loading;
                if (hostLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                hostLoading.hide();
                movieHost.requesting = false;
                // Only the active list's more-pages flag is cleared; its page counter and stored
                // items stay as they were.
                MovieListData resetData = movieHost.currentData();
                if (movieHost.listType == 1) {
                    resetData.primaryHasMore = false;
                } else {
                    resetData.secondaryHasMore = false;
                }
                MovieListData pageData = movieHost.currentData();
                // The active list's page counter, chosen by listType, decides whether the
                // empty-list toast appears.
                int page = movieHost.listType == 1 ? pageData.primaryPage : pageData.secondaryPage;
                if (page == 1) {
                    AppHolder hostInit = movieHost.init;
                    if (hostInit != null) {
                        Toast.makeText((HostActivity) hostInit.context, "Movie list is empty, please back press and try again", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                }
                return;
            case 8:
                MovieHDMovieList hdList = (MovieHDMovieList) host;
                LoadingDialog hdListLoading = hdList.loading;
                if (hdListLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                hdListLoading.hide();
                // A MovieHD list failure clears requesting without any toast, whatever the page.
                hdList.requesting = false;
                return;
            case 9:
                MovieHDSearchMovie hdSearch = (MovieHDSearchMovie) host;
                LoadingDialog hdSearchLoading = hdSearch.loading;
                if (hdSearchLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                hdSearchLoading.hide();
                hdSearch.requesting = false;
                // Search failures toast only while page is still 1; later pages just clear
                // requesting.
                if (hdSearch.page == 1) {
                    Toast.makeText(hdSearch, "Search " + hdSearch.query + " not found, please use simple keyword and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 10:
                MovieHDViewMovie hdView = (MovieHDViewMovie) host;
                LoadingDialog hdViewLoading = hdView.loadingIndicator;
                if (hdViewLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                hdViewLoading.hide();
                // The message comes from the get_movies_info_failed string resource, and finish()
                // then ends the screen.
                String failedMessage = hdView.getString(R.string.get_movies_info_failed);
                Toast.makeText(hdView, failedMessage, Toast.LENGTH_LONG).show();
                hdView.finish();
                return;
            case 11:
                OneBoxMovieList oneBoxList = (OneBoxMovieList) host;
                LoadingDialog oneBoxListLoading = oneBoxList.loading;
                if (oneBoxListLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                oneBoxListLoading.hide();
                oneBoxList.isLoading = false;
                // event may be null. Only status 504 gets a toast and reopens paging (a scroll retries); other
                // failures only clear the loading state.
                if (event != null && event.statusCode == 504) {
                    Toast.makeText(oneBoxList, "Error from Movie Box Server, error code 504, please try again", Toast.LENGTH_LONG).show();
                    oneBoxList.canLoadMore = true;
                }
                return;
            case 12:
                OneBoxSearchMovie oneBoxSearch = (OneBoxSearchMovie) host;
                LoadingDialog oneBoxSearchLoading = oneBoxSearch.loading;
                if (oneBoxSearchLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                oneBoxSearchLoading.hide();
                oneBoxSearch.searchInProgress = false;
                // Same 504 rule as case 11, with searchInProgress cleared and hasMorePages set
                // again.
                if (event != null && event.statusCode == 504) {
                    Toast.makeText(oneBoxSearch, "Error from Movie Box Server, error code 504, please try again", Toast.LENGTH_LONG).show();
                    oneBoxSearch.hasMorePages = true;
                }
                return;
            default:
                OneBoxViewMovie oneBoxView = (OneBoxViewMovie) host;
                LoadingDialog oneBoxViewLoading = oneBoxView.loading;
                if (oneBoxViewLoading == null) {
                    Checks.throwUninitialized("loading");
                    throw null;
                }
                oneBoxViewLoading.hide();
                // The OneBox view failure always shows this toast; event is not read.
                Toast.makeText(oneBoxView, "Get movies data failed, please back press and try again", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
