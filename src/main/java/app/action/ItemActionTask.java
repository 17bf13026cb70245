/*
 * Runs the action that the user chose for one item in either the watch-history list or the
 * favorites list. Type 0 means a history item: action 0 opens the matching player screen and any
 * other action deletes the entry. Any other type means a favorite title: action 0 opens its
 * details, action 1 searches for it by title, action 2 deletes it, and other actions do nothing.
 * Deletions remove the row from storage and then remove the same position from the activity's
 * adapter, keeping the list in step with the database.
 */
package app.action;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;
import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.androidstreaming.movies.model.chd.History;
import com.lanlevik.services.imdb.activity.ImdbFavoriteMovies;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.imdb.model.Title;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;

import adapter.content.ContentAdapter;
import base.HostActivity;
import app.ads.Action;
import app.database2.FavoriteDatabase;
import runtime.Checks;
import text.StringUtils;
import v6.TransitionOptions;

public final class ItemActionTask implements Action {
    public final int type;
    /**
     * The index of the option the user picked in the item's dialog. It is passed in as the
     * dialog's selected index.
     */
    public final int action;
    public final HostActivity activity;
    public final Object item;
    /**
     * The adapter position captured when the task was built. It is used only when removing the
     * item from the list.
     */
    public final int position;

    @Override
    public final void run() {
        int type = this.type;
        int position = this.position;
        HostActivity activity = this.activity;
        Object item = this.item;
        int action = this.action;
        // Stays null when the history entry's uid matches no known service, and the launch below
        // is then skipped.
        Intent intent = null;
        switch (type) {
            case 0:
                if (action == 0) {
                    Context context = (HistoryMovies) activity;
                    History history = (History) item;
                    // The uid string picks the target screen and the extras it needs. Most
                    // branches parse both id and dataId with Integer.parseInt. Those calls sit
                    // outside the try, so a non-numeric value throws NumberFormatException out of
                    // run.
                    switch (history.getUid()) {
                        case "loklok":
                            {
                                intent = new Intent(context, LokViewMovies.class);
                                intent.putExtra("id", Integer.parseInt(history.getId()));
                                intent.putExtra("category", Integer.parseInt(history.getDataId()));
                                break;
                            }
                        case "onebox":
                            {
                                intent = new Intent(context, OneBoxViewMovie.class);
                                intent.putExtra("id", Integer.parseInt(history.getId()));
                                intent.putExtra("title", history.getTitle());
                                break;
                            }
                        case "galvovio":
                            {
                                intent = new Intent(context, GalvoVioViewMovies.class);
                                // Only galvovio passes its id as a String. Every other service
                                // parses it to an int.
                                intent.putExtra("id", history.getId());
                                intent.putExtra("tagId", Integer.parseInt(history.getDataId()));
                                break;
                            }
                        case "movieboxpro":
                            {
                                intent = new Intent(context, MovieBoxProViewMovies.class);
                                intent.putExtra("id", Integer.parseInt(history.getId()));
                                intent.putExtra("boxType", Integer.parseInt(history.getDataId()));
                                break;
                            }
                        case "movieshd":
                            {
                                intent = new Intent(context, MovieHDViewMovie.class);
                                intent.putExtra("id", Integer.parseInt(history.getId()));
                                break;
                            }
                        default:
                            break;
                    }
                    // Launch failures are swallowed, so the user stays on the history list.
                    if (intent != null) {
                        try {
                            context.startActivity(intent,
                                    TransitionOptions.create(context, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                        } catch (Exception e) {}
                    }
                } else {
                    HistoryMovies movies = (HistoryMovies) activity;
                    SQLiteOpenHelper helper = movies.historyDB;
                    // Any action other than 0 is treated as delete. The history database must be
                    // set up before this runs.
                    if (helper == null) {
                        Checks.throwUninitialized("historyDB");
                        throw null;
                    }
                    History history = (History) item;
                    String id = history.getId();
                    String uid = history.getUid();
                    try {
                        // The subquery picks at most one rowid, so when several rows share the
                        // same id and uid, only one is deleted per call.
                        helper.getWritableDatabase()
                                .execSQL("DELETE FROM history_watch WHERE rowid IN (SELECT rowid FROM history_watch WHERE id = ? AND uid = ? LIMIT 1)",
                                        new Object[] {id, uid});
                    } catch (SQLException e) {}
                    ContentAdapter adapter = movies.adapter;
                    if (adapter == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    // The position is the one captured when the task was built, from the row's
                    // latest binding.
                    adapter.removeItem(position);
                }
                return;
            default:
                {
                    // The nested checks read as: action 0 views, action 1 searches, action 2
                    // deletes, and any other action falls through with no effect.
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                ImdbFavoriteMovies movies = (ImdbFavoriteMovies) activity;
                                FavoriteDatabase favorites = movies.favoriteDB;
                                if (favorites == null) {
                                    Checks.throwUninitialized("favoriteDB");
                                    throw null;
                                }
                                // Ids have the form "/title/X/". Stripping "/title/" and then
                                // every "/" leaves the bare key, so "/title/tt123/" becomes
                                // "tt123/" and then "tt123". The same key is used as the favorites
                                // row to delete.
                                String id = ((Title) item).getId();
                                Checks.checkNotNull(id);
                                favorites.deleteFavorite(StringUtils.replace(StringUtils.replace(id, "/title/", ""), "/", ""));
                                ContentAdapter adapter = movies.adapter;
                                if (adapter == null) {
                                    Checks.throwUninitialized("adapter");
                                    throw null;
                                }
                                adapter.removeItem(position);
                            }
                        } else {
                            Context context;
                            Intent searchIntent = new Intent(context = (ImdbFavoriteMovies) activity, PageServices.class);
                            // The search screen receives only the title text under the "query"
                            // key, so the search runs by name and not by id.
                            searchIntent.putExtra("query", ((Title) item).getTitle());
                            try {
                                context.startActivity(searchIntent,
                                        TransitionOptions.create(context, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                            } catch (Exception e) {}
                        }
                    } else {
                        Context context;
                        Intent viewIntent = new Intent(context = (ImdbFavoriteMovies) activity, ImdbViewMovies.class);
                        String id = ((Title) item).getId();
                        Checks.checkNotNull(id);
                        // Uses the same stripping as the delete branch, so the view screen gets
                        // the bare key, such as "tt123".
                        viewIntent.putExtra("imdbId", StringUtils.replace(StringUtils.replace(id, "/title/", ""), "/", ""));
                        try {
                            context.startActivity(viewIntent,
                                    TransitionOptions.create(context, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                        } catch (Exception e) {}
                    }
                    return;
                }
        }
    }

    public ItemActionTask(int action, HostActivity activity, Object item, int position, int type) {
        this.type = type;
        this.action = action;
        this.activity = activity;
        this.item = item;
        this.position = position;
    }
}
