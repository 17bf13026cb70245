/*
 * Handles the system back press for a set of screens by calling the ad manager's showAd with a
 * callback specific to each screen. The type given at construction decides how target is cast and
 * which callback is built: DispatchListener with codes 21 to 28 for eight screens, and
 * ViewNavigationCallback, DispatchCallback.closeWithTransition, GalvoVioViewCallbacks or
 * GalvovioMainNavListener for the others. Every branch first reads the screen's AppHolder and
 * throws an uninitialized-property error named "init" if it is not yet set.
 */
package app.handlers;

import androidx.activity.OnBackPressedCallback;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.onebox.activity.OneBoxMainPage;
import com.lanlevik.services.onebox.activity.OneBoxMovieList;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreEpisodes;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreMovieList;
import com.lanlevik.services.galvovio.activity.GalvoVioPages;
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.activity.GalvovioMainPage;

import app.callbacks.DispatchCallback;
import app.callbacks.DispatchListener;
import app.callbacks.GalvoVioViewCallbacks;
import app.callbacks.GalvovioMainNavListener;
import app.onebox.listeners.ViewNavigationCallback;

import runtime.Intrinsics;

import base.HostActivity;

import d7.AppHolder;

public final class MovieLoadTask extends OnBackPressedCallback {
    /**
     * Picks the screen class target is cast to; it must match the activity that registered this
     * callback.
     */
    public final int type;
    public final HostActivity target;

    public MovieLoadTask(HostActivity host, int type) {
        // Passing true creates the callback already enabled, so it takes back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.type = type;
        this.target = host;
    }

    @Override
    public final void handleOnBackPressed() {
        int type = this.type;
        HostActivity target = this.target;
        // Any type outside 0 to 11 falls to the default branch and is treated as the Galvovio main
        // page, so a wrong value fails at the cast rather than being ignored.
        switch (type) {
            // Type 0 is MovieHDViewMovie, whose holder is the initializer field rather than init;
            // its DispatchListener gets code 21.
            case 0:
                // The cast comes before the holder check, so a wrong target throws
                // ClassCastException before any ad is requested.
                MovieHDViewMovie viewMovie = (MovieHDViewMovie) target;
                AppHolder viewMovieInit = viewMovie.initializer;
                if (viewMovieInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) viewMovieInit.app).getAdManager().showAd(viewMovie, false, new DispatchListener(viewMovie, 21));
                break;
            // Type 1 is MovieHDWatch, with DispatchListener code 22.
            case 1:
                MovieHDWatch watch = (MovieHDWatch) target;
                AppHolder watchInit = watch.init;
                if (watchInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) watchInit.app).getAdManager().showAd(watch, false, new DispatchListener(watch, 22));
                break;
            // Types 2, 3 and 4 are the OneBox main page, movie list and search screens, with codes
            // 23, 24 and 25 in that order.
            case 2:
                OneBoxMainPage mainPage = (OneBoxMainPage) target;
                AppHolder mainPageInit = mainPage.init;
                if (mainPageInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) mainPageInit.app).getAdManager().showAd(mainPage, false, new DispatchListener(mainPage, 23));
                break;
            case 3:
                OneBoxMovieList movieList = (OneBoxMovieList) target;
                AppHolder movieListInit = movieList.init;
                if (movieListInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) movieListInit.app).getAdManager().showAd(movieList, false, new DispatchListener(movieList, 24));
                break;
            case 4:
                OneBoxSearchMovie searchMovie = (OneBoxSearchMovie) target;
                AppHolder searchMovieInit = searchMovie.init;
                if (searchMovieInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) searchMovieInit.app).getAdManager().showAd(searchMovie, false, new DispatchListener(searchMovie, 25));
                break;
            // Type 5 is the only OneBox screen that gets a ViewNavigationCallback, built with 0,
            // instead of a DispatchListener.
            case 5:
                OneBoxViewMovie oneBoxViewMovie = (OneBoxViewMovie) target;
                AppHolder oneBoxViewMovieInit = oneBoxViewMovie.init;
                if (oneBoxViewMovieInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) oneBoxViewMovieInit.app).getAdManager().showAd(oneBoxViewMovie, false, new ViewNavigationCallback(oneBoxViewMovie, 0));
                break;
            // Type 6 is OneBoxWatchMovie, code 26; codes run 21 to 28 across types 0 to 8, with
            // type 5 skipped.
            case 6:
                OneBoxWatchMovie watchMovie = (OneBoxWatchMovie) target;
                AppHolder watchMovieInit = watchMovie.init;
                if (watchMovieInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) watchMovieInit.app).getAdManager().showAd(watchMovie, false, new DispatchListener(watchMovie, 26));
                break;
            // Types 7 and 8 are the GalvoVio more-episodes and more-movie-list screens, with codes
            // 27 and 28.
            case 7:
                GalvoVioMoreEpisodes moreEpisodes = (GalvoVioMoreEpisodes) target;
                AppHolder moreEpisodesInit = moreEpisodes.init;
                if (moreEpisodesInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) moreEpisodesInit.app).getAdManager().showAd(moreEpisodes, false, new DispatchListener(moreEpisodes, 27));
                break;
            case 8:
                GalvoVioMoreMovieList moreMovieList = (GalvoVioMoreMovieList) target;
                AppHolder moreMovieListInit = moreMovieList.init;
                if (moreMovieListInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) moreMovieListInit.app).getAdManager().showAd(moreMovieList, false, new DispatchListener(moreMovieList, 28));
                break;
            // Types 9 and 10 pass a method reference to closeWithTransition on a new
            // DispatchCallback, built with 1 for the pages screen and 0 for the search screen.
            case 9:
                GalvoVioPages pages = (GalvoVioPages) target;
                AppHolder pagesInit = pages.init;
                if (pagesInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) pagesInit.app).getAdManager().showAd(pages, false, new DispatchCallback(pages, 1)::closeWithTransition);
                break;
            case 10:
                GalvoVioSearchMovies searchMovies = (GalvoVioSearchMovies) target;
                AppHolder searchMoviesInit = searchMovies.init;
                if (searchMoviesInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) searchMoviesInit.app).getAdManager().showAd(searchMovies, false, new DispatchCallback(searchMovies, 0)::closeWithTransition);
                break;
            // Type 11 hands GalvoVioViewCallbacks built with 0 to the ad manager.
            case 11:
                GalvoVioViewMovies viewMovies = (GalvoVioViewMovies) target;
                AppHolder viewMoviesInit = viewMovies.init;
                if (viewMoviesInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) viewMoviesInit.app).getAdManager().showAd(viewMovies, false, new GalvoVioViewCallbacks(viewMovies, 0));
                break;
            // GalvovioMainPage uses GalvovioMainNavListener built with 0.
            default:
                GalvovioMainPage tubiMainPage = (GalvovioMainPage) target;
                AppHolder tubiMainPageInit = tubiMainPage.init;
                if (tubiMainPageInit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }

                ((App) tubiMainPageInit.app).getAdManager().showAd(tubiMainPage, false, new GalvovioMainNavListener(tubiMainPage, 0));
        }
    }
}
