/*
 * Turns a click into an action object and hands it, with a host screen and a boolean flag, to the
 * app's ad manager through its dispatch method. The mode decides how arg and payload are cast and
 * which action is built. Mode 0 uses the movie detail screen and a description string. Mode 1 uses
 * an episode adapter and a TBTv, and picks the target screen from the adapter's listener. Any
 * other mode uses a feed state holder and a TBFeed. Every branch reads an AppHolder from its
 * screen and throws UninitializedPropertyAccessException if that holder was never set.
 */
package app.callbacks;

import android.view.View;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreEpisodes;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.model.TBFeed;
import com.lanlevik.services.galvovio.model.TBTv;

import base.HostActivity;

import d7.AppHolder;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.EpisodeAdapter;

import app.handlers.MovieCallback;

import ui.home.adapter.StateHolder;

import feed.FeedListener;
import app.galvovio.GalvoVioTab;

import app.ads.ActionDispatcher;

/** Click handler shared by several screens; {@code mode} selects what {@code arg} and {@code payload} hold. */
public final class GalvoVioClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 have their own branches; any other value, negatives included, takes the feed
     * branch.
     */
    public final int mode;
    /**
     * arg and payload are cast in onClick to the types that the mode expects, so a mismatched pair
     * fails with ClassCastException on the click, not at construction.
     */
    public final Object arg;
    public final Object payload;

    public GalvoVioClickListener(int mode, Object arg, Object payload) {
        this.mode = mode;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    GalvoVioViewMovies movies = (GalvoVioViewMovies) this.arg;
                    String description = (String) this.payload;

                    // A null init means the screen has not set up its holder;
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached.
                    AppHolder holder = movies.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    // This branch passes false as the dispatch flag, while both episode branches
                    // pass true.
                    MovieCallback action = new MovieCallback(27, movies, description);
                    ((App) holder.app).getAdManager().dispatch(movies, false, action);
                    return;
                }
            case 1:
                {
                    EpisodeAdapter adapter = (EpisodeAdapter) this.arg;
                    TBTv tbTv = (TBTv) this.payload;

                    // The listener's kind picks the receiver: kind 0 sends a MovieCallback with 16
                    // to the more-episodes screen, and any other kind sends one with 29 to the
                    // movie detail screen, both with the clicked TBTv.
                    DispatchCallback listener = (DispatchCallback) adapter.listener;
                    int kind = listener.kind;
                    HostActivity target = listener.target;
                    switch (kind) {
                        case 0:
                            {
                                GalvoVioMoreEpisodes episodes = (GalvoVioMoreEpisodes) target;
                                AppHolder holder = episodes.init;
                                if (holder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("init");
                                    throw null;
                                }

                                MovieCallback action = new MovieCallback(16, episodes, tbTv);
                                ((App) holder.app).getAdManager().dispatch(episodes, true, action);
                                break;
                            }
                        default:
                            {
                                GalvoVioViewMovies movies = (GalvoVioViewMovies) target;
                                AppHolder holder = movies.init;
                                if (holder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("init");
                                    throw null;
                                }

                                MovieCallback action = new MovieCallback(29, movies, tbTv);
                                ((App) holder.app).getAdManager().dispatch(movies, true, action);
                                break;
                            }
                    }
                    return;
                }
            default:
                {
                    StateHolder state = (StateHolder) this.arg;
                    TBFeed tbFeed = (TBFeed) this.payload;
                    // The feed tab is reached through two hops: the state holder's source is cast
                    // to FeedListener, and that presenter's view is the tab that owns the
                    // AppHolder.
                    FeedListener presenter = (FeedListener) state.source;
                    GalvoVioTab feedView = presenter.view;
                    AppHolder holder = feedView.appHolder;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    ActionDispatcher dispatcher = ((App) holder.app).getAdManager();
                    // The same field is read and checked again; the dispatch host is the holder's
                    // host cast to HostActivity, not the tab itself.
                    AppHolder hostHolder = feedView.appHolder;
                    if (hostHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    // Unlike the other branches, this one builds a MultiTaskCallback in mode 1
                    // around the tab and the feed item.
                    dispatcher.dispatch((HostActivity) hostHolder.host, false, new MultiTaskCallback(1, feedView, tbFeed));
                    return;
                }
        }
    }
}
