/*
 * Turns menu taps, list clicks and search submits from several movie-browsing screens into
 * navigation, searches, episode loading or a message dialog. A caller builds one
 * MenuActionListener with a numeric kind and two untyped objects, then calls run(). The matching
 * case casts those objects to the types it expects, reads whatever state it needs from the screen,
 * and either starts another activity with a slide animation, reloads a list, starts a stream fetch
 * or shows a dialog. No state is kept between calls. A wrong pairing of kind and objects only
 * fails at run time, at the casts.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.MovieBoxStreamFetcher;
import androidx.emoji2.text.ServiceSettings;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.loklok.activity.LokMovieMoreList;
import com.lanlevik.services.loklok.activity.LokSearchMovie;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokContent;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProEpisodeList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoreMovieList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoviePage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.movieboxpro.model.Episode;
import com.lanlevik.services.movieboxpro.model.Feature;
import com.lanlevik.services.movieboxpro.model.MovieSimple;
import com.lanlevik.services.moviehd.activity.MovieHDMainPage;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.model.Film;
import com.lanlevik.services.moviehd.model.MHDConfig;
import com.google.gson.Gson;

import base.GenreDialog;
import base.HostActivity;
import androidx.appcompat.app.AlertDialog;
import app.callbacks.DispatchListener;

import d7.AppHolder;
import alerts.AlertBuilder;
import progress.LoadingDialog;
import m3.HostFragment;
import mbp.MbpUtils;
import v6.TransitionOptions;
import app.ads.Action;
import runtime.Checks;
import adapter.content.ContentAdapter;
import app.moviebox.callbacks.WatchLauncher;
import app.movie.ui.MovieListAdapter;
import app.ui.CloseListener;
import app.ui.filter.MovieBoxProHost;

import java.util.ArrayList;
import java.util.List;

// kind 决定执行哪个回调；arg 与 host 的具体类型随 kind 而定
public final class MenuActionListener implements Action {
    /**
     * Values 0 through 28 each have their own case in run(). Any other value, including a negative
     * one, falls to the default branch, which shows a message dialog.
     */
    public final int kind;
    /**
     * For most kinds arg is the event payload and host is the screen. For kinds 2, 5, 6, 9, 10,
     * 15, 19, 20, 23, 25, 26 and the default the roles are reversed, with arg holding the activity
     * or fragment. Check the casts in the matching case before building an instance.
     */
    public final Object arg;
    public final Object host;

    /**
     * Values are stored without checks, so a mismatched kind, arg and host only fails later, as a
     * ClassCastException when run() casts them.
     */
    public MenuActionListener(int kind, Object arg, Object host) {
        this.kind = kind;
        this.arg = arg;
        this.host = host;
    }

    /**
     * Each case ends in its own return. Toolbar handlers share one pattern: the home arrow
     * finishes the screen with a left-to-right slide, the home icon opens MainPage, and the search
     * icon opens the search screen of the same group with a right-to-left slide.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MenuItem it = (MenuItem) this.arg;
                LokMovieMoreList activity = (LokMovieMoreList) this.host;
                // Only android.R.id.home, R.id.homeIcon and R.id.searchIcon are handled here; any
                // other item id does nothing.
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    // overridePendingTransition must come right after finish() so the closing
                    // screen slides out to the right, the backwards direction, instead of playing
                    // the platform default animation.
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    // The Intent carries no flags, so MainPage is started on top of the current
                    // back stack; the screens under it are not cleared.
                    Intent intent = new Intent(activity, MainPage.class);
                    // The bundle built by TransitionOptions carries the enter and exit animation
                    // pair into startActivity; forward moves use from-right/to-left and moves home
                    // use from-left/to-right.
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, LokSearchMovie.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 1: {
                LokContent content = (LokContent) this.arg;
                LokSearchMovie activity = (LokSearchMovie) this.host;
                // A negative category falls back to the domain type. For example, getCategory() -1
                // and getDomainType() 2 send category 2, while getCategory() 0 is sent as 0.
                int category = content.getCategory() >= 0 ? content.getCategory() : content.getDomainType();
                Intent intent = new Intent(activity, LokViewMovies.class)
                        .putExtra("id", content.getId())
                        .putExtra("category", category);
                activity.startActivity(intent,
                        TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            }
            case 2: {
                LokSearchMovie activity = (LokSearchMovie) this.arg;
                // In this case host is the submitted query text and arg the search screen.
                String query = (String) this.host;
                activity.query = query;
                SearchView sv = activity.searchView;
                if (sv != null) sv.clearFocus();
                // The query is stored on every submit. The old results are cleared and a new
                // search started only while requested is false, so a submit during a running
                // request just replaces query.
                if (!activity.requested) {
                    activity.lastSort = "";
                    ContentAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        // The explicit throw null makes the compiler treat this branch as ending,
                        // so adapter is known to be non-null below even if the helper returned.
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    // The items are cleared before searchMovies() so the new query's results do
                    // not add to the old list.
                    adapter.clearItems();
                    activity.searchMovies();
                }
                return;
            }
            case 3: {
                MenuItem it = (MenuItem) this.arg;
                LokSearchMovie activity = (LokSearchMovie) this.host;
                // This search screen handles only the home arrow; the home and search icons are
                // ignored here.
                if (it.getItemId() == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                return;
            }
            case 4: {
                MenuItem it = (MenuItem) this.arg;
                LokViewMovies activity = (LokViewMovies) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, LokSearchMovie.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 5: {
                // Here host is the clicked content and arg the fragment. A fragment is not a
                // Context, so the activity for the Intent comes from the fragment's init holder.
                LokContent content = (LokContent) this.host;
                HostFragment fragment = (HostFragment) this.arg;

                AppHolder holder = fragment.init;
                if (holder == null) {
                    Checks.throwUninitialized("init");
                    throw null;
                }
                HostActivity activity = (HostActivity) holder.activity;

                Intent intent = new Intent((Context) activity, LokViewMovies.class)
                        .putExtra("id", content.getId())
                        .putExtra("category", content.getCategory());

                // The holder is read and null-checked a second time before the animation options
                // are built; both reads must find it set or the call throws.
                AppHolder holder2 = fragment.init;
                if (holder2 == null) {
                    Checks.throwUninitialized("init");
                    throw null;
                }
                HostActivity activity2 = (HostActivity) holder2.activity;
                Checks.checkNotNull(activity2, "activity");

                // The activity is started through the fragment, while the animation bundle is
                // built from the host activity.
                fragment.startActivity(intent,
                        TransitionOptions.forAnimation(activity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            }
            case 6: {
                MovieBoxProEpisodeList activity = (MovieBoxProEpisodeList) this.arg;
                Episode ep = (Episode) this.host;
                // hasLoaded is set to true before the fetch starts, so any further tap is ignored
                // while the flag stays true and only one load runs.
                if (!activity.hasLoaded) {
                    LoadingDialog loading = activity.loadingController;
                    if (loading == null) {
                        Checks.throwUninitialized("loading");
                        throw null;
                    }
                    // The loading dialog is shown before any fetch work, so it appears right away.
                    loading.show();
                    activity.hasLoaded = true;

                    // The launcher gets three new empty lists, the activity, the tapped episode
                    // and a zero, and is passed to the fetcher below.
                    WatchLauncher launcher = new WatchLauncher(
                            new ArrayList(), new ArrayList(), new ArrayList(), activity, ep, 0);

                    AppHolder holder = activity.initHelper;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    MbpUtils utils = activity.configHelper;
                    if (utils == null) {
                        Checks.throwUninitialized("mbpUtils");
                        throw null;
                    }
                    // The fetcher combines the init holder, the utils, the screen's movieId and
                    // the launcher; load(ep) starts the fetch for the tapped episode.
                    MovieBoxStreamFetcher clicker = new MovieBoxStreamFetcher(holder, utils, activity.movieId, launcher);
                    clicker.load(ep);
                }
                return;
            }
            case 7: {
                MenuItem it = (MenuItem) this.arg;
                MovieBoxProEpisodeList activity = (MovieBoxProEpisodeList) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    // On the episode list, search leads to MovieBoxProSearchMovies, not to the Lok
                    // search screen.
                    Intent intent = new Intent(activity, MovieBoxProSearchMovies.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 8: {
                MenuItem it = (MenuItem) this.arg;
                MovieBoxProMainPage activity = (MovieBoxProMainPage) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, MovieBoxProSearchMovies.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 9: {
                MovieBoxProMainPage activity = (MovieBoxProMainPage) this.arg;
                // arg is the main page and host the tapped Feature. Its name becomes the list
                // screen's subtitle and its type is sent under "type".
                Feature genre = (Feature) this.host;
                Intent intent = new Intent(activity, MovieBoxProMoreMovieList.class)
                        .putExtra("subtitle", genre.getName())
                        .putExtra("type", genre.getType());
                activity.startActivity(intent,
                        TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            }
            case 10: {
                MovieBoxProMainPage activity = (MovieBoxProMainPage) this.arg;
                MovieSimple movie = (MovieSimple) this.host;
                // The tapped movie's getId() and getBoxType() are sent as the "id" and "boxType"
                // extras, with no fallback to getMid().
                Intent intent = new Intent(activity, MovieBoxProViewMovies.class)
                        .putExtra("id", movie.getId())
                        .putExtra("boxType", movie.getBoxType());
                activity.startActivity(intent);
                TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle();
                return;
            }
            case 11: {  // MovieBoxProMoreMovieList
                MovieSimple movie = (MovieSimple) this.arg;
                MovieBoxProMoreMovieList activity = (MovieBoxProMoreMovieList) this.host;
                // A positive getId() is used; otherwise getMid() is taken. For example, getId() 0
                // and getMid() 512 give 512; if both are 0, the toast below is shown and nothing
                // is started.
                int mid = movie.getId() > 0 ? movie.getId() : movie.getMid();
                if (mid == 0) {
                    // The activity is null-checked before it is used as the Toast context.
                    Checks.checkNotNull(activity, "context");
                    Toast.makeText(activity, "Movies id not found", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(activity, MovieBoxProViewMovies.class)
                            .putExtra("id", mid)
                            .putExtra("boxType", movie.getBoxType());
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 12: {
                MenuItem it = (MenuItem) this.arg;
                MovieBoxProMoreMovieList activity = (MovieBoxProMoreMovieList) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, MovieBoxProSearchMovies.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 13: {
                MenuItem it = (MenuItem) this.arg;
                MovieBoxProMoviePage activity = (MovieBoxProMoviePage) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, MovieBoxProSearchMovies.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 14: {
                MovieSimple movie = (MovieSimple) this.arg;
                MovieBoxProSearchMovies activity = (MovieBoxProSearchMovies) this.host;
                // Same id fallback as the more-list click: a zero or negative getId() falls back
                // to getMid(), and a final 0 ends in the toast.
                int mid = movie.getId() > 0 ? movie.getId() : movie.getMid();
                if (mid == 0) {
                    Checks.checkNotNull(activity, "context");
                    Toast.makeText(activity, "Movies id not found", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(activity, MovieBoxProViewMovies.class)
                            .putExtra("id", mid)
                            .putExtra("boxType", movie.getBoxType());
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 15: {
                MovieBoxProSearchMovies activity = (MovieBoxProSearchMovies) this.arg;
                String query = (String) this.host;
                activity.query = query;
                SearchView sv = activity.searchView;
                if (sv != null) sv.clearFocus();
                // page is reset to 1 so the new query pages from the start, not from where the
                // previous query stopped.
                activity.page = 1;
                // Unlike the Lok search submit, there is no in-flight guard here: every submit
                // clears the adapter and calls loadSearchResults().
                MovieListAdapter adapter = activity.movieAdapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                adapter.clearItems();
                activity.loadSearchResults();
                return;
            }
            case 16: {
                MenuItem it = (MenuItem) this.arg;
                MovieBoxProSearchMovies activity = (MovieBoxProSearchMovies) this.host;
                if (it.getItemId() == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                return;
            }
            case 17: {
                MenuItem it = (MenuItem) this.arg;
                MovieBoxProViewMovies activity = (MovieBoxProViewMovies) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, MovieBoxProSearchMovies.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 18: {
                MovieSimple movie = (MovieSimple) this.arg;
                MovieBoxProViewMovies activity = (MovieBoxProViewMovies) this.host;
                // A movie tapped on a detail screen opens a new MovieBoxProViewMovies on top of
                // the current one, using the same id fallback and zero check as the other lists.
                int mid = movie.getId() > 0 ? movie.getId() : movie.getMid();
                if (mid == 0) {
                    Checks.checkNotNull(activity, "context");
                    Toast.makeText(activity, "Movies id not found", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(activity, MovieBoxProViewMovies.class)
                            .putExtra("id", mid)
                            .putExtra("boxType", movie.getBoxType());
                    activity.startActivity(intent);
                    TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle();
                }
                return;
            }
            case 19: {
                MovieBoxProViewMovies activity = (MovieBoxProViewMovies) this.arg;
                List list = (List) this.host;
                Intent intent = new Intent((Context) activity, MovieBoxProEpisodeList.class)
                        .putExtra("id", activity.movieId)
                        .putExtra("titleNoYear", activity.baseTitle)
                        .putExtra("title", activity.baseTitle)
                        .putExtra("subtitle", "Season " + activity.season);
                AppHolder holder = activity.init;
                if (holder == null) {
                    Checks.throwUninitialized("init");
                    throw null;
                }
                // The episode list and the history are turned into JSON strings with the holder's
                // Gson, so the episode screen must parse them back with matching types; the poster
                // URL is passed as a plain string.
                intent.putExtra("listEp", ((Gson) holder.gson).toJson(list))
                        .putExtra("history", ((Gson) holder.gson).toJson(activity.getHistory()))
                        .putExtra("poster", activity.getPosterUrl());
                activity.startActivity(intent,
                        TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            }
            case 20: {
                MovieBoxProViewMovies activity = (MovieBoxProViewMovies) this.arg;
                Episode ep = (Episode) this.host;
                // Watch entries are keyed by season and episode, e.g. season 2 episode 3 looks up
                // "s2e3"; a hit starts playback directly, a miss loads the episode first.
                Watch watch = (Watch) activity.pendingMap.get("s" + ep.getSeason() + "e" + ep.getEpisode());
                if (watch != null) {
                    MovieBoxProViewMovies.launchWatch(activity, watch);
                } else {
                    activity.watchEpisode(ep);
                }
                return;
            }
            case 21: {
                // host is the filter host and arg the tapped movie. Both the toast context and the
                // Intent context come from the activity held in host.holder, which must be set.
                MovieBoxProHost host = (MovieBoxProHost) this.host;
                MovieSimple movie = (MovieSimple) this.arg;

                int mid = movie.getId() > 0 ? movie.getId() : movie.getMid();
                if (mid == 0) {
                    AppHolder holder = host.holder;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    HostActivity activity = (HostActivity) holder.activity;
                    Checks.checkNotNull(activity, "context");
                    Toast.makeText(activity, "Movies id not found", Toast.LENGTH_LONG).show();
                } else {
                    AppHolder holder = host.holder;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    HostActivity activity = (HostActivity) holder.activity;

                    Intent intent = new Intent((Context) activity, MovieBoxProViewMovies.class)
                            .putExtra("id", mid)
                            .putExtra("boxType", movie.getBoxType());

                    // holder is read and checked again before the animation options are built, the
                    // same double read as the fragment click.
                    AppHolder holder2 = host.holder;
                    if (holder2 == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    HostActivity activity2 = (HostActivity) holder2.activity;
                    Checks.checkNotNull(activity2, "activity");

                    // The activity is started through the filter host, with the bundle built from
                    // the holder's activity.
                    host.startActivity(intent,
                            TransitionOptions.forAnimation(activity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 22: {
                MenuItem it = (MenuItem) this.arg;
                MovieHDMainPage activity = (MovieHDMainPage) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, MovieHDSearchMovie.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            case 23: {
                MovieHDMovieList activity = (MovieHDMovieList) this.arg;
                Film film = (Film) this.host;

                AppHolder holder = activity.init;
                if (holder == null) {
                    Checks.throwUninitialized("init");
                    throw null;
                }
                // The Intent context is the activity held in init, not the list screen itself, so
                // init must be set even though the list is an activity.
                HostActivity activity2 = (HostActivity) holder.activity;

                Intent intent = new Intent((Context) activity2, MovieHDViewMovie.class)
                        .putExtra("id", film.getId());

                AppHolder holder2 = activity.init;
                if (holder2 == null) {
                    Checks.throwUninitialized("init");
                    throw null;
                }
                HostActivity activity3 = (HostActivity) holder2.activity;
                Checks.checkNotNull(activity3, "activity");

                activity.startActivity(intent,
                        TransitionOptions.forAnimation(activity3, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            }
            case 24: {
                MenuItem it = (MenuItem) this.arg;
                MovieHDMovieList activity = (MovieHDMovieList) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, MovieHDSearchMovie.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                } else if (id == R.id.optionIcon) {
                    // No picker is shown while query is empty or while a request is running.
                    if (activity.query.isEmpty() || activity.requesting) return;
                    ArrayList<String> genres = new ArrayList<String>();
                    ServiceSettings mhdUtils = activity.mhdUtils;
                    if (mhdUtils == null) {
                        Checks.throwUninitialized("mhdUtils");
                        throw null;
                    }
                    // Only the keys of the configured genre entries are collected as dialog
                    // labels; the values are not used here.
                    for (KeyValue item : ((MHDConfig) mhdUtils.movieHdConfig).getGenres()) genres.add(item.getKey());
                    // With no configured genres the picker is skipped entirely.
                    if (genres.isEmpty()) return;
                    // The dialog gets the activity, the key list and a DispatchListener built from
                    // the activity and the code 3.
                    new GenreDialog(activity, genres, new DispatchListener(activity, 3));
                }
                return;
            }
            case 25: {  // MovieHD Search 结果点击
                MovieHDSearchMovie activity = (MovieHDSearchMovie) this.arg;
                Film film = (Film) this.host;
                Intent intent = new Intent((Context) activity, MovieHDViewMovie.class)
                        .putExtra("id", film.getId());
                activity.startActivity(intent,
                        TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            }
            case 26: {
                MovieHDSearchMovie activity = (MovieHDSearchMovie) this.arg;
                // arg is the search screen and host the submitted text, which replaces query
                // before the reload.
                String query = (String) this.host;
                activity.query = query;
                SearchView sv = activity.searchView;
                if (sv != null) sv.clearFocus();
                // No adapter is touched here; refreshSearch(activity) is the only reload step,
                // called after query and focus are updated.
                MovieHDSearchMovie.refreshSearch(activity);
                return;
            }
            case 27: {
                MenuItem it = (MenuItem) this.arg;
                MovieHDSearchMovie activity = (MovieHDSearchMovie) this.host;
                if (it.getItemId() == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                return;
            }
            case 28: {
                MenuItem it = (MenuItem) this.arg;
                MovieHDViewMovie activity = (MovieHDViewMovie) this.host;
                int id = it.getItemId();
                if (id == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                } else if (id == R.id.homeIcon) {
                    Intent intent = new Intent(activity, MainPage.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
                } else if (id == R.id.searchIcon) {
                    Intent intent = new Intent(activity, MovieHDSearchMovie.class);
                    activity.startActivity(intent,
                            TransitionOptions.forAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            default: {
                // Reached by any kind outside 0 to 28. arg must be a MovieHDViewMovie and host the
                // message string; both are null-checked before the dialog is built.
                Activity activity = (MovieHDViewMovie) this.arg;
                String msg = (String) this.host;
                // 用对话框展示 msg
                Checks.checkNotNull(activity, "activity");
                Checks.checkNotNull(msg, "msg");

                // 1) 创建对话框
                AlertBuilder builder =
                        new AlertBuilder(activity);
                builder.setMessage(msg);
                // The positive button is labelled with R.string.close and given CloseListener(0).
                builder.setPositiveButton(R.string.close, (new CloseListener(0)));

                final AlertDialog dialog = builder.create();

                // 2) 防崩溃 show（避免 Activity finishing）
                try {
                    // Showing a dialog for an activity that is finishing can fail with a window
                    // error, so it is skipped then. The catch also absorbs any exception from
                    // show() or from the button styling, which leaves no dialog instead of a
                    // crash.
                    if (!activity.isFinishing()) {
                        dialog.show();

                        // 3) 修改按钮样式：修改positive按钮（关闭）
                        TextView btnOk = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        if (btnOk != null) {
                            // setAllCaps(false) keeps the label in the case given in the string
                            // resource.
                            btnOk.setAllCaps(false);
                        }
                    }
                } catch (Exception ignore) {
                    // 忽略显示失败
                }
                return;
            }
        }
    }
}
