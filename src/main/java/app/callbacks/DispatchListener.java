/*
 * Funnels item selections, ad load results, TBMovies loads and run calls through one class. The
 * constructor fixes a target and an int type, and each method switches on type and casts target to
 * the class that branch expects, so a mismatched pair fails with ClassCastException only when the
 * method runs. Type numbers count separately per method: type 0 means a MainPageFragment in
 * onItemSelected but a HistoryMovies in run. Most branches null-check fields of the target and
 * throw UninitializedPropertyAccessException, so calls must come after the target has set those
 * fields. run type 2 builds a type 0 instance, which feeds a dialog choice back into
 * onItemSelected.
 */
package app.callbacks;

import android.content.ContentValues;
import android.database.SQLException;
import android.widget.Toast;

import androidx.emoji2.text.ServiceSettings;

import app.handlers.MovieCallback;
import app.movieinfo.MovieInfoFragment;
import app.movie.ui.MovieListAdapter;
import app.movies.download.MainPageFragment;
import app.ui.ItemSelectListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;
import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.imdb.activity.ImdbFavoriteMovies;
import com.lanlevik.services.imdb.activity.ImdbMainPage;
import com.lanlevik.services.imdb.activity.ImdbMovieDetailMore;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.activity.ImdbViewArtis;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.loklok.activity.LokMovieList;
import com.lanlevik.services.loklok.activity.LokMovieMoreList;
import com.lanlevik.services.loklok.activity.LokSearchMovie;
import com.lanlevik.services.loklok.model.LokConfig;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProEpisodeList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoreMovieList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoviePage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.moviehd.activity.MovieHDMainPage;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.MHDConfig;
import com.lanlevik.services.onebox.activity.OneBoxMainPage;
import com.lanlevik.services.onebox.activity.OneBoxMovieList;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreEpisodes;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreMovieList;
import com.lanlevik.services.galvovio.activity.GalvoVioPages;
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.model.TBMovies;
import com.lanlevik.services.galvovio.model.TBSeason;
import com.google.gson.Gson;

import base.GenreDialog;
import base.HostActivity;

import d7.AppHolder;


import app.ads.Action;
import app.ads.ActionDispatcher;
import app.ads.AdLoadCallback;

import app.home.ContentListener;
import ui.home.adapter.HomeListener;
import ui.home.adapter.StateHolder;

import kotlin.jvm.internal.Intrinsics;
import databinding.EpisodeListBinding;
import databinding.MovieInfoBinding;
import adapter.content.ContentAdapter;
import app.database2.FavoriteDatabase;
import feed.FeedListener;
import app.galvovio.GalvoVioTab;
import app.onebox.OneBoxUtils;

import java.util.List;

// Shared callback; "type" selects the target class and the behaviour of each callback.
public final class DispatchListener implements HomeListener, ContentListener, Action, MaxAdListener, ItemSelectListener {

    /**
     * Chooses the branch in every method; a value that no case lists falls to that method's
     * default branch, so an unknown type is not rejected but treated as the default target class.
     */
    public final int type;
    /**
     * Held as Object and cast in each branch; only the ad load callbacks tolerate null, and type 0
     * ignores the target there entirely.
     */
    public final Object target;

    /**
     * Nothing here ties target to type; the pairing is only tested by the casts when a callback
     * fires.
     */
    public DispatchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes a list owned by the target, and the branch chosen by type decides which
        // list is read and which reload step follows.
        switch (type) {
            case 0:
                MainPageFragment fragment = (MainPageFragment) target;
                // Mode 1 stores position as selectedIndex and mode 2 as selectedServer; any other
                // mode stores nothing, yet the reload below still runs.
                if (fragment.mode == 1) {
                    fragment.getViewModel().selectedIndex = position;
                } else if (fragment.mode == 2) {
                    fragment.getViewModel().selectedServer = position;
                }
                fragment.reload();
                break;
            case 1:
                LokMovieList list = (LokMovieList) target;
                ServiceSettings lokUtils = list.lokUtils;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; the same pattern guards every nullable target field in this
                // class.
                if (lokUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lokUtils");
                    throw null;
                }

                // The config is cast to LokConfig, and the genre at position is stored as cateStr
                // before reload is called.
                list.cateStr = (KeyValue) ((LokConfig) lokUtils.lokConfig).getGenres().get(position);
                list.reload();
                break;
            case 2:
                MovieBoxProViewMovies movies = (MovieBoxProViewMovies) target;
                // Example: with seasons [1, 3, 4] and position 1, season becomes 3 and is the key
                // into episodesBySeason; a cached non-empty list for season 3 is shown at once,
                // while a missing or empty entry calls requestEpisodes.
                movies.season = ((Number) movies.detail.getSeasons().get(position)).intValue();
                List episodes = (List) movies.episodesBySeason.get(movies.season);
                if (episodes != null) {
                    if (!episodes.isEmpty()) {
                        movies.showSeasonList();
                    } else {
                        movies.requestEpisodes();
                    }
                } else {
                    movies.requestEpisodes();
                }
                break;
            case 3:
                MovieHDMovieList moviesList = (MovieHDMovieList) target;
                ServiceSettings mhdUtils = moviesList.mhdUtils;
                if (mhdUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mhdUtils");
                    throw null;
                }
                // Genres come from the MHDConfig held in mhdUtils, and the pair at position
                // becomes the list's genre.
                KeyValue genre = (KeyValue) ((MHDConfig) mhdUtils.movieHdConfig).getGenres().get(position);
                moviesList.genre = genre;

                EpisodeListBinding binding = moviesList.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The subtitle shows the key half of the pair and is set before the busy check, so
                // it changes even when no reload follows.
                binding.toolbar.setSubtitle(genre.getKey());
                // While a request is running, the new genre is only stored; this selection neither
                // clears nor reloads the list.
                if (!moviesList.requesting) {
                    // Paging restarts at 1 and the adapter is emptied before loadMovies, so
                    // results for the new genre are not appended after those of the old one.
                    moviesList.page = 1;
                    ContentAdapter adapter = moviesList.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        adapter.clearItems();
                    }

                    moviesList.loadMovies();
                }
                break;
            case 4:
                OneBoxMovieList obList = (OneBoxMovieList) target;
                OneBoxUtils obUtils = obList.obUtils;
                if (obUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                    throw null;
                }
                // Same flow as type 3, but over the genres in OneBoxUtils' config; the chosen pair
                // becomes allGenre.
                KeyValue gen = (KeyValue) obUtils.config.getGenres().get(position);
                obList.allGenre = gen;

                EpisodeListBinding binding1 = obList.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unlike type 3, this branch shows the value half of the pair as subtitle.
                binding1.toolbar.setSubtitle(gen.getValue());
                // isLoading plays the part that requesting plays in type 3: a busy list keeps the
                // new genre without clearing or reloading.
                if (!obList.isLoading) {
                    obList.page = 1;
                    MovieListAdapter adapter = obList.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        adapter.clearItems();
                    }
                    obList.loadItems();
                }
                break;
            default:
                // Any type other than 0 through 4 lands here, so the target must be a
                // GalvoVioViewMovies.
                GalvoVioViewMovies boxViewMovies = (GalvoVioViewMovies) target;
                TBMovies tbMovies = boxViewMovies.tbMovies;
                if (tbMovies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tbMovies");
                    throw null;
                }
                // The season object at position becomes currentSeason before showSeasonEpisodes is
                // called; this branch makes no request and checks no cache.
                boxViewMovies.currentSeason = (TBSeason) tbMovies.getSeasons().get(position);
                boxViewMovies.showSeasonEpisodes();
                break;
        }
    }

    /**
     * Each branch hands the movie to the app's ad manager, reached through the target's init
     * holder, together with a callback that carries a per-screen code and the target; this method
     * does nothing else with the movie.
     */
    public void loadMovies(TBMovies movies) {
        switch (type) {
            case 0:
                GalvoVioMoreMovieList moreMovieList = (GalvoVioMoreMovieList) target;
                // init must already be set on the screen; a null holder throws before any ad call
                // is made.
                AppHolder init = moreMovieList.init;
                if (init == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) init.app).getAdManager().showAd(moreMovieList, false,
                        new MovieCallback(18, movies, moreMovieList));
                break;
            case 1:
                GalvoVioPages pages = (GalvoVioPages) target;
                AppHolder init1 = pages.init;
                if (init1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) init1.app).getAdManager().showAd(pages, false,
                        new MovieCallback(20, movies, pages));
                break;
            case 2:
                GalvoVioSearchMovies searchMovies = (GalvoVioSearchMovies) target;
                AppHolder init2 = searchMovies.init;
                if (init2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) init2.app).getAdManager().showAd(searchMovies, false,
                        new MovieCallback(23, movies, searchMovies));
                break;
            case 3:
                GalvoVioViewMovies viewMovies = (GalvoVioViewMovies) target;
                AppHolder init3 = viewMovies.init;
                if (init3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) init3.app).getAdManager().showAd(viewMovies, false,
                        new MovieCallback(26, movies, viewMovies));
                break;
            default:
                // The default target is a StateHolder whose source is a FeedListener; the listing
                // fragment of that listener supplies the init holder for both the ad manager and
                // the host activity.
                FeedListener callbacks = (FeedListener) ((StateHolder) target).source;
                GalvoVioTab listingFragment = callbacks.fragment;
                AppHolder init4 = listingFragment.init;
                if (init4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ActionDispatcher adManager = ((App) init4.app).getAdManager();
                // init is read and null-checked a second time to get the activity; both reads come
                // from the same field.
                AppHolder init5 = listingFragment.init;
                if (init5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // The activity from the holder is passed where the other branches pass their own
                // activity, and a MultiTaskCallback with code 2 receives the fragment instead of a
                // MovieCallback.
                adManager.showAd((HostActivity) init5.activity, false,
                        new MultiTaskCallback(2, movies, listingFragment));
                break;
        }
    }

    /**
     * Display, hide, click and display-failure events are ignored for every type; only the load
     * results below reach the target.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Type 0 drops the event, so its target may be anything, including null; every other type
        // treats target as an AdLoadCallback and skips a null one.
        switch (type) {
            case 0:
                break;
            default:
                AdLoadCallback adsCallback = (AdLoadCallback) target;
                if (adsCallback != null) {
                    adsCallback.onSuccess();
                }
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Mirrors onAdLoaded: type 0 ignores the failure, while other types report onFailed to a
        // non-null AdLoadCallback.
        switch (type) {
            case 0:
                break;
            default:
                AdLoadCallback adsCallback = (AdLoadCallback) target;
                if (adsCallback != null) {
                    adsCallback.onFailed();
                }
        }
    }

    @Override
    public void run() {
        // Types 0, 3 to 8, 10 to 27 and the default close an activity and override its exit
        // animation; type 1 closes without that override, type 2 opens a dialog and type 9 toggles
        // a favourite.
        switch (type) {
            case 0:
                HistoryMovies historyMovies = (HistoryMovies) target;
                historyMovies.finish();
                // Called right after finish, so the closing screen uses these slide animations
                // instead of the default transition; every closing branch except type 1 does the
                // same.
                historyMovies.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 1:
                PageServices services = (PageServices) target;
                // There is no transition override here, so the default exit animation applies.
                services.finish();
                break;
            case 2:
                MainPageFragment fragment = (MainPageFragment) target;
                // The holder is read from activityRef, though its null error still names the
                // property init.
                AppHolder init = fragment.activityRef;
                if (init == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity host = (HostActivity) init.activity;
                // A type 0 listener routes the dialog's choice to onItemSelected case 0, which
                // stores it according to the fragment's mode and reloads the fragment.
                DispatchListener listener = new DispatchListener(fragment, 0);
                new GenreDialog(host, fragment.sortLabels, listener);
                break;
            case 3:
                ImdbFavoriteMovies imdbFavoriteMovies = (ImdbFavoriteMovies) target;
                imdbFavoriteMovies.finish();
                imdbFavoriteMovies.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 4:
                ImdbMainPage imdbMainPage = (ImdbMainPage) target;
                imdbMainPage.finish();
                imdbMainPage.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 5:
                ImdbMovieDetailMore imdbMovieDetailMore = (ImdbMovieDetailMore) target;
                imdbMovieDetailMore.finish();
                imdbMovieDetailMore.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 6:
                ImdbSearchMovie imdbSearchMovie = (ImdbSearchMovie) target;
                imdbSearchMovie.finish();
                imdbSearchMovie.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 7:
                ImdbViewArtis imdbViewArtis = (ImdbViewArtis) target;
                imdbViewArtis.finish();
                imdbViewArtis.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 8:
                ImdbViewMovies imdbViewMovies = (ImdbViewMovies) target;
                imdbViewMovies.finish();
                imdbViewMovies.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 9:
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) target;
                String successMsg2;
                int DEFAULT_INT = MovieInfoFragment.DEFAULT_INT;
                FavoriteDatabase favoriteDatabase = movieInfoFragment.getViewModel().favoriteDB;
                if (favoriteDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteDB");
                    throw null;
                }

                String imdbId = movieInfoFragment.imdbId;
                if (imdbId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imdbId");
                    throw null;
                }
                // The current favourite state decides the action: an existing entry is deleted and
                // a missing one is inserted, so repeated runs alternate when each operation
                // succeeds.
                boolean b = favoriteDatabase.isFavorite(imdbId);
                if (b) {
                    FavoriteDatabase favoriteDatabase1 = movieInfoFragment.getViewModel().favoriteDB;
                    if (favoriteDatabase1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favoriteDB");
                        throw null;
                    }

                    String imdbId1 = movieInfoFragment.imdbId;
                    if (imdbId1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imdbId");
                        throw null;
                    }
                    // deleteFavorite reports the outcome: true resets the button to the add label
                    // and outline icon and shows a short toast; false leaves the button unchanged
                    // and shows a long failure toast.
                    boolean a = favoriteDatabase1.deleteFavorite(imdbId1);
                    if (a) {
                        MovieInfoBinding binding = movieInfoFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        String favAddText = movieInfoFragment.getString(R.string.add_favorite);
                        binding.btnFavorite.setText(favAddText);
                        MovieInfoBinding binding2 = movieInfoFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.btnFavorite.setIconResource(R.drawable.ic_baseline_favorite_border_24);
                        AppHolder contextHolder = movieInfoFragment.contextHolder;
                        if (contextHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        // The toasts take the host activity from contextHolder as their context
                        // rather than the fragment.
                        HostActivity context = (HostActivity) contextHolder.activity;
                        String successMsg = movieInfoFragment.getString(R.string.remove_from_favorite_success);
                        // These checks throw if getString returned null or the context is null,
                        // before any toast is built.
                        Intrinsics.checkNotNullExpressionValue(successMsg, "getString(R.string.remove_from_favorite_success)");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Toast.makeText(context, successMsg, Toast.LENGTH_SHORT).show();
                    } else if (!a) {
                        AppHolder contextHolder = movieInfoFragment.contextHolder;
                        if (contextHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        HostActivity context = (HostActivity) contextHolder.activity;
                        String successMsg = movieInfoFragment.getString(R.string.remove_from_favorite_failed);
                        Intrinsics.checkNotNullExpressionValue(successMsg, "getString(R.string.remove_from_favorite_failed)");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Toast.makeText(context, successMsg, Toast.LENGTH_LONG).show();
                    }
                } else if (!b) {
                    FavoriteDatabase favoriteDatabase2 = movieInfoFragment.getViewModel().favoriteDB;
                    if (favoriteDatabase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favoriteDB");
                        throw null;
                    }
                    String imdbId3 = movieInfoFragment.imdbId;
                    if (imdbId3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imdbId");
                        throw null;
                    }
                    // A null contextHolder reaches the final else and throws, after the database
                    // and id checks have already passed.
                    AppHolder favAddText2 = movieInfoFragment.contextHolder;
                    if (favAddText2 != null) {
                        // The title is serialized with the holder's Gson, and the row stores the
                        // id under imdb and that JSON under movie in the favorite table.
                        Gson gson = (Gson) favAddText2.gson;
                        Title title = movieInfoFragment.title;
                        if (title == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }

                        // The check stops with an exception if toJson returned null, so the insert
                        // never receives a null movie value.
                        String json = gson.toJson(title);
                        Intrinsics.checkNotNullExpressionValue(json, "init.gson.toJson(title)");
                        // i stays 0 if insert throws an SQLException and becomes 1 otherwise; the
                        // row id that insert returns is not read.
                        int i = 0;
                        try {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("imdb", imdbId3);
                            contentValues.put("movie", json);
                            favoriteDatabase2.getReadableDatabase().insert("favorite", null, contentValues);
                            i = 1;
                        } catch (SQLException e) {
                        }
                        // i picks the outcome: 1 calls showFavorited and shows the success toast,
                        // while 0 shows the failure toast; both are short, unlike the long toast
                        // after a failed delete.
                        if (i == 1) {
                            movieInfoFragment.showFavorited();
                            AppHolder contextHolder = movieInfoFragment.contextHolder;
                            if (contextHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }

                            HostActivity context = (HostActivity) contextHolder.activity;
                            successMsg2 = movieInfoFragment.getString(R.string.add_to_favorite_success);
                            Intrinsics.checkNotNullExpressionValue(successMsg2, "getString(R.string.add_to_favorite_success)");
                            Intrinsics.checkNotNullParameter(context, "context");
                            Toast.makeText(context, successMsg2, Toast.LENGTH_SHORT).show();
                        } else if (i == 0) {
                            AppHolder contextHolder = movieInfoFragment.contextHolder;
                            if (contextHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }

                            HostActivity context = (HostActivity) contextHolder.activity;
                            successMsg2 = movieInfoFragment.getString(R.string.add_to_favorite_failed);
                            Intrinsics.checkNotNullExpressionValue(successMsg2, "getString(R.string.add_to_favorite_failed)");
                            Intrinsics.checkNotNullParameter(context, "context");
                            Toast.makeText(context, successMsg2, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                }
                break;
            case 10:
                LokMovieList lokMovieList = (LokMovieList) target;
                lokMovieList.finish();
                lokMovieList.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 11:
                LokMovieMoreList lokMovieMoreList = (LokMovieMoreList) target;
                lokMovieMoreList.finish();
                lokMovieMoreList.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 12:
                LokSearchMovie lokSearchMovie = (LokSearchMovie) target;
                lokSearchMovie.finish();
                lokSearchMovie.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 13:
                MovieBoxProEpisodeList episodeList = (MovieBoxProEpisodeList) target;
                episodeList.finish();
                episodeList.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 14:
                MovieBoxProMainPage mainPage = (MovieBoxProMainPage) target;
                mainPage.finish();
                mainPage.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 15:
                MovieBoxProMoreMovieList moreMovieList = (MovieBoxProMoreMovieList) target;
                moreMovieList.finish();
                moreMovieList.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 16:
                MovieBoxProMoviePage moviePage = (MovieBoxProMoviePage) target;
                moviePage.finish();
                moviePage.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 17:
                MovieBoxProSearchMovies movies = (MovieBoxProSearchMovies) target;
                movies.finish();
                movies.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 18:
                MovieHDMainPage mainPage1 = (MovieHDMainPage) target;
                mainPage1.finish();
                mainPage1.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 19:
                MovieHDMovieList movieList1 = (MovieHDMovieList) target;
                movieList1.finish();
                movieList1.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 20:
                MovieHDSearchMovie searchMovie1 = (MovieHDSearchMovie) target;
                searchMovie1.finish();
                searchMovie1.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 21:
                MovieHDViewMovie viewMovie = (MovieHDViewMovie) target;
                viewMovie.finish();
                viewMovie.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 22:
                MovieHDWatch watch = (MovieHDWatch) target;
                watch.finish();
                watch.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 23:
                OneBoxMainPage oneBoxMainPage = (OneBoxMainPage) target;
                oneBoxMainPage.finish();
                oneBoxMainPage.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 24:
                OneBoxMovieList oneBoxMovieList = (OneBoxMovieList) target;
                oneBoxMovieList.finish();
                oneBoxMovieList.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 25:
                OneBoxSearchMovie movie = (OneBoxSearchMovie) target;
                movie.finish();
                movie.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 26:
                OneBoxWatchMovie boxWatchMovie = (OneBoxWatchMovie) target;
                boxWatchMovie.finish();
                boxWatchMovie.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            case 27:
                GalvoVioMoreEpisodes boxMoreEpisodes = (GalvoVioMoreEpisodes) target;
                boxMoreEpisodes.finish();
                boxMoreEpisodes.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                break;
            // Any type above 27 lands here and closes a GalvoVioMoreMovieList.
            default:
                GalvoVioMoreMovieList moreMovieList1 = (GalvoVioMoreMovieList) target;
                moreMovieList1.finish();
                moreMovieList1.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
        }
    }


}
