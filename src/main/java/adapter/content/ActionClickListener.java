/*
 * Handles a click on a ContentAdapter row by building a task from the row's item and position and
 * handing it to the app's ad manager through showAd, along with the screen that owns the list. The
 * constructor fixes all four fields and onClick only reads them, so each instance serves one row.
 * A kind of 0 means the target is a History entry, and any other kind means a Title. For Title
 * rows the adapter's DispatchListener type then picks the screen: 0 for favorites, 1 for search,
 * and anything else for a MoreLikeFragment.
 */
package adapter.content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.History;
import com.lanlevik.services.imdb.activity.ImdbFavoriteMovies;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.model.Title;

import app.callbacks.DispatchListener;

import base.HostActivity;

import d7.AppHolder;

import app.imdb.support.SearchResultAction;

import app.movieinfo.MoreLikeFragment;

import app.action.ActionDispatcher;
import app.action.HistoryMenu;
import app.action.MovieActionTask;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The owner and target must match that choice, or the casts
     * throw ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object target;
    /**
     * Holds the adapter position recorded when the listener was built; onClick passes this stored
     * number and does not ask the holder again at click time.
     */
    public final int position;

    public ActionClickListener(RecyclerView.Adapter owner, Object target, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        RecyclerView.Adapter owner = this.owner;
        switch (kind) {
            case 0:
                ContentAdapter historyAdapter = (ContentAdapter) owner;
                History history = (History) target;
                // checkNotNullParameter throws a NullPointerException naming the parameter if
                // either value is null, so a listener built with a null owner or target fails here
                // on click.
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                // The adapter listener must be a HistoryMenu here, otherwise the cast throws.
                HistoryMenu historyListener = (HistoryMenu) historyAdapter.listener;
                historyListener.getClass();
                HistoryMovies activity = historyListener.movies;
                // init is a late-initialised property of the activity; a null value is reported as
                // UninitializedPropertyAccessException for "init".
                AppHolder appHolder = activity.init;
                if (appHolder != null) {
                    ((App) appHolder.app).getAdManager().showAd(activity, false, new MovieActionTask(position, activity, history, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    // This line is never reached, because
                    // throwUninitializedPropertyAccessException always throws; the throw null only
                    // satisfies Java's flow analysis.
                    throw null;
                }
            default:
                ContentAdapter titleAdapter = (ContentAdapter) owner;
                Title title = (Title) target;
                Intrinsics.checkNotNullParameter(titleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                DispatchListener dispatchListener = (DispatchListener) titleAdapter.listener;
                // The type decides which host receives the action, and the listener's target must
                // be of the class each case casts it to.
                switch (dispatchListener.type) {
                    case 0:
                        Object favoritesTarget = dispatchListener.target;
                        ImdbFavoriteMovies favoriteMovies = (ImdbFavoriteMovies) favoritesTarget;
                        AppHolder appHolder2 = favoriteMovies.init;
                        if (appHolder2 != null) {
                            ((App) appHolder2.app).getAdManager().showAd(favoriteMovies, false, new MovieActionTask(position, favoriteMovies, title, 3));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    case 1:
                        String id = title.getId();
                        // With a null id, this branch returns without creating a task or calling
                        // showAd; the default branch below does the same.
                        if (id != null) {
                            Object searchTarget = dispatchListener.target;
                            ImdbSearchMovie searchMovie = (ImdbSearchMovie) searchTarget;
                            AppHolder appHolder3 = searchMovie.initializer;
                            if (appHolder3 != null) {
                                ((App) appHolder3.app).getAdManager().showAd(searchMovie, false, new SearchResultAction(searchMovie, id, 0));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                        }
                        return;
                    default:
                        String id2 = title.getId();
                        if (id2 != null) {
                            Object fragmentTarget = dispatchListener.target;
                            // fragment.host supplies both the app, which gives the ad manager, and
                            // the host screen cast to HostActivity; the host is checked for null
                            // again before the second read.
                            MoreLikeFragment fragment = (MoreLikeFragment) fragmentTarget;
                            AppHolder appHolder4 = fragment.host;
                            if (appHolder4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                            app.ads.ActionDispatcher adManager = ((App) appHolder4.app).getAdManager();
                            AppHolder appHolder5 = fragment.host;
                            if (appHolder5 != null) {
                                adManager.showAd((HostActivity) appHolder5.host, false, new ActionDispatcher(21, fragment, id2));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }
                        }
                        return;
                }
        }
    }
}
