/*
 * Handles watch and download clicks on the movie-info screens by wrapping each click in an action
 * object and handing it to the app's ad-manager dispatcher instead of running it here. Both
 * callbacks read the same four fields. The mode picks which fragment type and action class to use.
 * The title holder and the video are passed on unchanged for the action to read later. onWatch
 * gives the action mode 1 and onDownload gives it mode 0. When the action actually runs is left to
 * the dispatcher.
 */
package app.movieinfo;

import base.HostActivity;
import androidx.fragment.app.Fragment;

import app.ads.ActionDispatcher;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.imdb.model.Video;

import d7.AppHolder;

import listeners.DownloadListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes watch and download clicks through the ad manager's dispatcher before running the action.
 * Mode 0 expects an ImdbMovieFragment; any other mode expects a TrailersFragment, and the
 * cast fails if the fragment is the other type.
 */
public final class ActionHandler implements DownloadListener {
    public final Fragment fragment;
    /**
     * Kotlin mutable holder passed on as is. WatchOrOpenAction reads its element as the title
     * prefix only when it runs, so a value stored after this handler is built is still seen.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef host;
    public final Video video;
    /**
     * 0 selects the ImdbMovieFragment path; every other value, negatives included, takes the
     * TrailersFragment path.
     */
    public final int mode;

    public ActionHandler(Fragment fragment, kotlin.jvm.internal.Ref.ObjectRef host, Video video, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.host = host;
        this.video = video;
    }

    @Override
    public final void onWatch() {
        int mode = this.mode;
        Video video = this.video;
        kotlin.jvm.internal.Ref.ObjectRef host = this.host;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // A null host throws UninitializedPropertyAccessException named "init" instead of
                // a plain NullPointerException. The throw null that follows is never reached.
                AppHolder holder = ((ImdbMovieFragment) fragment).host;
                if (holder != null) {
                    // The ad manager comes from the holder's app. If that object is not an App,
                    // the cast throws ClassCastException.
                    ActionDispatcher dispatcher = ((App) holder.app).getAdManager();
                    // The host field is read a second time and checked again before the activity
                    // is taken from it.
                    AppHolder currentHolder = ((ImdbMovieFragment) fragment).host;
                    if (currentHolder != null) {
                        // Mode 1 sends WatchOrOpenAction to its default branch, which builds a
                        // Movies object and calls TaskHelper.playVideo.
                        dispatcher.dispatch((HostActivity) currentHolder.activity, false,
                                new WatchOrOpenAction(host, video, (ImdbMovieFragment) fragment, 1));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
            default: {
                AppHolder holder = ((TrailersFragment) fragment).host;
                if (holder != null) {
                    ActionDispatcher dispatcher;
                    dispatcher = ((App) holder.app).getAdManager();
                    AppHolder currentHolder = ((TrailersFragment) fragment).host;
                    if (currentHolder != null) {
                        dispatcher.dispatch((HostActivity) currentHolder.activity, false,
                                new TrailerAction(host, video, (TrailersFragment) fragment, 1));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
        }
    }

    @Override
    public final void onDownload() {
        int mode = this.mode;
        kotlin.jvm.internal.Ref.ObjectRef host = this.host;
        Video video = this.video;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                AppHolder holder = ((ImdbMovieFragment) fragment).host;
                if (holder != null) {
                    ActionDispatcher dispatcher = ((App) holder.app).getAdManager();
                    AppHolder currentHolder = ((ImdbMovieFragment) fragment).host;
                    if (currentHolder != null) {
                        dispatcher.dispatch((HostActivity) currentHolder.activity, false,
                                new WatchOrOpenAction(host, video, (ImdbMovieFragment) fragment, 0));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
            default: {
                AppHolder holder = ((TrailersFragment) fragment).host;
                if (holder != null) {
                    ActionDispatcher dispatcher;
                    dispatcher = ((App) holder.app).getAdManager();
                    AppHolder currentHolder = ((TrailersFragment) fragment).host;
                    if (currentHolder != null) {
                        dispatcher.dispatch((HostActivity) currentHolder.activity, false,
                                new TrailerAction(host, video, (TrailersFragment) fragment, 0));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("init");
                throw null;
            }
        }
    }
}
