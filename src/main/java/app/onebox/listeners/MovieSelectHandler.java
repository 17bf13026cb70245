/*
 * Reacts to a movie being picked on one of three screens by showing an ad through the app's ad
 * manager and handing the chosen movie to a MovieCallback. The $kind value set at construction
 * selects the screen: 0 treats target as OneBoxMovieList, 1 as OneBoxSearchMovie, and any other
 * value reaches a StreamState through a StateHolder. Each branch reads the AppHolder twice, once
 * for the ad manager and once for the host activity, and fails fast if it was never set.
 */
package app.onebox.listeners;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.onebox.activity.OneBoxMovieList;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.onebox.model.OBMovie;

import base.HostActivity;

import d7.AppHolder;

import app.ads.ActionDispatcher;

import app.handlers.MovieCallback;

import internal.Intrinsics;

import ui.movies.SearchState;
import ui.movies.StreamState;

import ui.home.adapter.StateHolder;

import selection.MovieSelectListener;

public final class MovieSelectHandler implements MovieSelectListener {
    /**
     * Selects the branch in onMovieSelected; only 0 and 1 are matched, so every other value takes
     * the StateHolder path.
     */
    public final int $kind;
    /**
     * Screen object whose runtime type must fit $kind; a mismatch fails with ClassCastException at
     * the cast.
     */
    public final Object target;

    @Override
    public final void onMovieSelected(OBMovie oBMovie) {
        switch ($kind) {
            case 0: {
                OneBoxMovieList movieList = (OneBoxMovieList) target;
                AppHolder appHolder = movieList.init;
                // The init holder must be set before a selection arrives; if it is null the call
                // throws instead of showing the ad.
                if (appHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ActionDispatcher adManager = ((App) appHolder.app).getAdManager();
                AppHolder appHolder1 = movieList.init;
                if (appHolder1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity = (HostActivity) appHolder1.activity;
                // Code 4 tags this screen's follow-up in MovieCallback, which gets the list screen
                // and the selected movie; show receives it with the host activity and a false
                // flag.
                MovieCallback movieCallback = new MovieCallback(4, movieList, oBMovie);
                adManager.show(hostActivity, false, movieCallback);
                return;
            }
            case 1: {
                OneBoxSearchMovie searchMovie = (OneBoxSearchMovie) target;
                AppHolder appHolder2 = searchMovie.init;
                if (appHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ActionDispatcher adManager2 = ((App) appHolder2.app).getAdManager();
                AppHolder appHolder3 = searchMovie.init;
                if (appHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity2 = (HostActivity) appHolder3.activity;
                // Same flow as case 0, but with code 6 and the search screen as the callback's
                // owner.
                MovieCallback movieCallback2 = new MovieCallback(6, searchMovie, oBMovie);
                adManager2.show(hostActivity2, false, movieCallback2);
                return;
            }
            default: {
                // Two-step lookup: the StateHolder's source is taken as a SearchState, and its
                // fragment field supplies the StreamState that owns the init holder.
                SearchState searchState = (SearchState) ((StateHolder) this.target).source;
                StreamState streamState = searchState.fragment;
                AppHolder appHolder4 = streamState.initHolder;
                if (appHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ActionDispatcher adManager3 = ((App) appHolder4.app).getAdManager();
                AppHolder appHolder5 = streamState.initHolder;
                if (appHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity3 = (HostActivity) appHolder5.activity;
                // Code 14 pairs the callback with the StreamState rather than the SearchState.
                MovieCallback movieCallback3 = new MovieCallback(14, streamState, oBMovie);
                adManager3.show(hostActivity3, false, movieCallback3);
                return;
            }
        }
    }

    /**
     * Arguments come as (target, kind), the reverse of the field order.
     */
    public MovieSelectHandler(Object arbitrary, int n) {
        this.$kind = n;
        this.target = arbitrary;
    }
}
