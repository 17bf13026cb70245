/*
 * Handles a choice on a list item, with the type code picking one of four screens and method
 * picking the sub-action. History and IMDb favorite items open a GenreDialog of option labels
 * backed by ItemLoadCallback. A main-movie item either opens the services page, when its uid is in
 * the services table, or opens IMDb by id or by title search. A stream item either plays or
 * downloads, and a download first checks the downloads provider and the Movies directory. store
 * and indicator are untyped, so each case casts them by type.
 */
package app.action;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;
import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.androidstreaming.movies.model.chd.History;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.services.imdb.activity.ImdbFavoriteMovies;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.imdb.model.Title;

import java.util.ArrayList;

import d7.AppHolder;
import app.database2.ServicesDatabase;
import alerts.AlertBuilder;
import app.movies.download.DialogClickListener;
import app.movies.download.MainPageFragment;
import app.movies.download.WatchMoviesFragment;
import app.ui.CloseListener;
import app.util2.PlayerVersionChecker;
import util.ItagResolver;
import app.ads.Action;
import v6.TransitionOptions;
import base.GenreDialog;
import base.HostActivity;
import androidx.appcompat.app.AlertDialog;
import kotlin.collections.CollectionsKt;

public final class MovieActionTask implements Action {

    // type picks the screen: 0 history, 1 main movie, 2 stream, anything else IMDb favorites
    public final int type;
    /**
     * store is the screen or fragment and indicator is the item. A pairing that does not match
     * type throws ClassCastException in run.
     */
    public final Object store;
    public final Object indicator;
    /**
     * For types 1 and 2, only 0 and 1 do anything and other values are ignored. For type 0 and the
     * default type, the value is passed to ItemLoadCallback.
     */
    public final int method;

    /**
     * The parameters are method, store, indicator, type, which differs from the field order.
     */
    public MovieActionTask(int method, Object store, Object indicator, int type) {
        this.type = type;
        this.store = store;
        this.indicator = indicator;
        this.method = method;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                HistoryMovies movies = (HistoryMovies) this.store;
                History history = (History) this.indicator;
                // These labels are the options for a history item.
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"Watch", "Delete"});
                // The final 0 marks the history variant of ItemLoadCallback. The favorites case
                // passes 1.
                ItemLoadCallback callback = new ItemLoadCallback(movies, history, this.method, 0);
                // The dialog is created without keeping a reference to it.
                new GenreDialog(movies, list, callback);
                return;
            }
            case 1: {
                MainPageFragment fragment = (MainPageFragment) this.store;
                MainMovie movie = (MainMovie) this.indicator;
                // Method 0 looks up the services table, method 1 opens IMDb, and any other method
                // does nothing.
                if (this.method != 0) {
                    if (this.method == 1) {
                        // A non-empty IMDb id opens the title screen directly. An empty id, "",
                        // falls back to ImdbSearchMovie with the title as query.
                        if (movie.getImdbId().length() > 0) {
                            AppHolder holder = fragment.activityRef;
                            HostActivity activity = (HostActivity) holder.activity;
                            Intent intent = new Intent(activity, ImdbViewMovies.class);
                            intent.putExtra("imdbId", movie.getImdbId());
                            try {
                                HostActivity current = (HostActivity) fragment.activityRef.activity;
                                // Starts the screen with a slide-in animation. Any exception is
                                // swallowed, so a failed start leaves the current screen as it is.
                                fragment.startActivity(intent, TransitionOptions.customAnimation(current, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                            } catch (Exception e) {
                            }
                        } else {
                            AppHolder holder = fragment.activityRef;
                            HostActivity activity = (HostActivity) holder.activity;
                            Intent intent = new Intent(activity, ImdbSearchMovie.class);
                            intent.putExtra("query", movie.getTitle());
                            try {
                                HostActivity current = (HostActivity) fragment.activityRef.activity;
                                fragment.startActivity(intent, TransitionOptions.customAnimation(current, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    ServicesDatabase servicesDB = fragment.loader;
                    String uid = movie.getUid();
                    boolean exists = false;
                    // If the database is unavailable, exists stays false and nothing opens.
                    if (servicesDB.isAvailable()) {
                        Cursor cursor = null;
                        try {
                            String sql = "SELECT name FROM services WHERE uid = ?";
                            // The uid is bound as a query argument rather than joined into the
                            // SQL.
                            cursor = servicesDB.getReadableDatabase().rawQuery(sql, new String[]{uid});
                            boolean found = false;
                            if (cursor != null) {
                                try {
                                    // found is true when at least one row matches the uid.
                                    found = cursor.moveToFirst();
                                } catch (Throwable e) {
                                    // On an error the cursor is closed with the error attached and
                                    // the error is rethrown. The finally block also runs.
                                    ItagResolver.closeFinally(cursor, e);
                                    throw e;
                                }
                            }
                            ItagResolver.closeFinally(cursor, null);
                            exists = found;
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }

                    // Only a uid found in the table opens PageServices, with the movie title as
                    // query. A miss does nothing.
                    if (exists) {
                        AppHolder holder = fragment.activityRef;
                        HostActivity activity = (HostActivity) holder.activity;
                        Intent intent = new Intent(activity, PageServices.class);
                        intent.putExtra("query", movie.getTitle());
                        try {
                            HostActivity current = (HostActivity) fragment.activityRef.activity;
                            fragment.startActivity(intent, TransitionOptions.customAnimation(current, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            }
            case 2: {
                if (this.method != 0) {
                    if (this.method == 1) {
                        WatchMoviesFragment fragment = (WatchMoviesFragment) this.store;
                        Stream stream = (Stream) this.indicator;
                        // When the downloads provider is disabled, a dialog with close and
                        // open-settings buttons is shown instead of downloading.
                        if (!fragment.getViewModel().storageUtils.isDownloadsProviderEnabled()) {
                            HostActivity activity = (HostActivity) fragment.init.activity;
                            AlertBuilder builder = new AlertBuilder(activity);
                            builder.setMessage(fragment.getString(R.string.dm_disable));
                            builder.setNeutralButton(fragment.getString(R.string.close), new CloseListener(4));
                            builder.setPositiveButton(fragment.getString(R.string.open_setting), new DialogClickListener(fragment, 0));
                            AlertDialog dialog = builder.create();
                            // 1 is Window.FEATURE_NO_TITLE, and it is requested before show.
                            dialog.requestWindowFeature(1);
                            try {
                                // The dialog is shown only while the activity is not finishing,
                                // and exceptions from showing are swallowed.
                                if (!((HostActivity) fragment.init.activity).isFinishing()) {
                                    dialog.show();
                                    // -3 and -1 are DialogInterface.BUTTON_NEUTRAL and
                                    // BUTTON_POSITIVE. Both are read after show and null-checked.
                                    TextView neutral = dialog.getButton(-3);
                                    if (neutral != null) {
                                        neutral.setAllCaps(false);
                                    }
                                    TextView positive = dialog.getButton(-1);
                                    if (positive != null) {
                                        positive.setAllCaps(false);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            fragment.getViewModel().storageUtils.getClass();
                            // When the Movies directory is usable the stream downloads. Otherwise
                            // a toast names the public Movies directory path.
                            if (PlayerVersionChecker.isMoviesDirectoryAvailable()) {
                                fragment.startDownload(stream);
                            } else {
                                HostActivity activity = (HostActivity) fragment.init.activity;
                                Object[] args = new Object[1];
                                fragment.getViewModel().storageUtils.getClass();
                                String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                                args[0] = absolutePath;
                                // The failure message is formatted with the absolute path as its
                                // only argument.
                                String message = fragment.getString(R.string.create_folder_failed, args);
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    // Method 0 hands the stream to the fragment's playback.
                    WatchMoviesFragment.startPlayback((WatchMoviesFragment) this.store, (Stream) this.indicator);
                }
                return;
            }
            default: {
                ImdbFavoriteMovies movies = (ImdbFavoriteMovies) this.store;
                Title title = (Title) this.indicator;
                // These labels are the options for a favorite title, and ItemLoadCallback gets
                // variant 1.
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"View Imdb", "Find in Services", "Delete"});
                ItemLoadCallback callback = new ItemLoadCallback(movies, title, this.method, 1);
                new GenreDialog(movies, list, callback);
                return;
            }
        }
    }

    /**
     * This constructor fixes type to 2, for stream items.
     */
    public MovieActionTask(int method, WatchMoviesFragment fragment, Stream stream) {
        this.type = 2;
        this.method = method;
        this.store = fragment;
        this.indicator = stream;
    }
}
