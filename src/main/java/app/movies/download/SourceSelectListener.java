/*
 * Turns a position picked in a selection dialog into a MovieActionTask and hands it to the
 * application's ad manager, which dispatches it against the host activity. Mode 0 expects a
 * MainPageFragment with a MainMovie payload and builds the task in its mode 1. Every other mode
 * expects a WatchMoviesFragment with a Stream payload. Both read the app and activity from the
 * fragment's AppHolder, which must already be set.
 */
package app.movies.download;

import androidx.fragment.app.Fragment;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;

import app.action.MovieActionTask;

import app.ads.ActionDispatcher;

import d7.AppHolder;

import app.ui.ItemSelectListener;

import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SourceSelectListener implements ItemSelectListener {
    public final int mode;
    public final Fragment fragment;
    /**
     * A MainMovie in mode 0 and a Stream otherwise; it is cast only when an item is picked.
     */
    public final Object payload;

    public SourceSelectListener(Fragment fragment, Object payload, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onItemSelected(int position) {
        int mode = this.mode;
        Object obj = this.payload;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                MainPageFragment mainPageFragment = (MainPageFragment) fragment;
                AppHolder holder = mainPageFragment.activityRef;
                // activityRef is assigned in onViewCreated, so a pick before then throws here.
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ActionDispatcher dispatcher = ((App) holder.app).getAdManager();
                AppHolder holder2 = mainPageFragment.activityRef;
                if (holder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // The picked position is passed on unchanged so the task knows which menu entry
                // was chosen.
                dispatcher.dispatch((HostActivity) holder2.activity, false,
                        new MovieActionTask(position, mainPageFragment, (MainMovie) obj, 1));
                return;
            }
            default: {
                WatchMoviesFragment watchMoviesFragment = (WatchMoviesFragment) fragment;
                AppHolder holder = watchMoviesFragment.initContext;
                // An unset initContext throws before anything is dispatched.
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ActionDispatcher dispatcher = ((App) holder.app).getAdManager();
                AppHolder holder2 = watchMoviesFragment.initContext;
                if (holder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                dispatcher.dispatch((HostActivity) holder2.activity, false,
                        new MovieActionTask(position, watchMoviesFragment, (Stream) obj));
                return;
            }
        }
    }
}
