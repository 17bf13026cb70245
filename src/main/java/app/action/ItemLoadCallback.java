/*
 * Handles a choice made in an item's options dialog. It routes the choice through the app's ad
 * manager, which shows an interstitial and then runs an ItemActionTask carrying the chosen index.
 * Type 0 binds the task to the history screen and its History item, and any other type binds it to
 * the favorites screen and its Title item. The item and position are captured when the callback is
 * built, so the task acts on the row that opened the dialog.
 */
package app.action;

import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.History;
import com.lanlevik.services.imdb.activity.ImdbFavoriteMovies;
import com.lanlevik.services.imdb.model.Title;

import app.ui.ItemSelectListener;
import base.HostActivity;
import d7.AppHolder;
import runtime.Checks;

public final class ItemLoadCallback implements ItemSelectListener {
    public final int type;
    public final HostActivity activity;
    /**
     * A History for type 0 and a Title otherwise. The casts below throw ClassCastException if the
     * item does not match the type.
     */
    public final Object item;
    public final int position;

    @Override
    public final void onItemSelected(int which) {
        int type = this.type;
        Object item = this.item;
        HostActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    HistoryMovies movies = (HistoryMovies) activity;
                    // The activity's app holder must be initialized before a selection arrives, or
                    // Checks reports it as uninitialized.
                    AppHolder holder = movies.init;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    ((App) holder.app).getAdManager().showInterstitial(movies, false,
                            new ItemActionTask(which, movies, (History) item, position, 0));
                    return;
                }
            default:
                {
                    // Every type other than 0 is treated as the favorites screen. The task's type
                    // 1 selects the favorites branch there.
                    ImdbFavoriteMovies movies = (ImdbFavoriteMovies) activity;
                    AppHolder holder = movies.init;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    ((App) holder.app).getAdManager().showInterstitial(movies, false,
                            new ItemActionTask(which, movies, (Title) item, position, 1));
                    return;
                }
        }
    }

    public ItemLoadCallback(HostActivity activity, Object item, int position, int type) {
        this.type = type;
        this.activity = activity;
        this.item = item;
        this.position = position;
    }
}
