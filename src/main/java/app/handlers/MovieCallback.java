/*
 * Turns one numbered UI event from the movie screens of three streaming services into its effect,
 * such as a toolbar tap, a tile or genre pick, a search submit, an error alert or a season tap.
 * Each instance holds an action id and two untyped objects, and run() switches on the id and casts
 * both objects to the types that case expects. The case then usually builds an Intent with string
 * extras or Gson JSON and starts the next screen with a slide animation. Other cases finish the
 * screen, reset search state and reload, show an alert, or fetch an episode. Because the id
 * decides how target and argument are read, a creator must pair each id with exactly the objects
 * that case casts.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import app.ads.Action;
import app.adapter.MoviesAdapter;
import app.callbacks.DispatchListener;
import app.callbacks.WatchCallback;
import app.movie.ui.MovieListAdapter;
import app.onebox.OneBoxUtils;
import app.galvovio.GalvoVioClient;
import app.ui.CloseListener;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.moviehd.activity.MovieHDMovieList;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.onebox.activity.OneBoxMainPage;
import com.lanlevik.services.onebox.activity.OneBoxMovieList;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.onebox.model.Detail;
import com.lanlevik.services.onebox.model.OBMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreEpisodes;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreMovieList;
import com.lanlevik.services.galvovio.activity.GalvoVioPages;
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.model.TBMovies;
import com.lanlevik.services.galvovio.model.TBTv;
import com.google.gson.Gson;

import runtime.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import base.GenreDialog;
import base.HostActivity;

import d7.AppHolder;

import alerts.AlertBuilder;
import progress.LoadingDialog;

import moviehdhome.ListHost;

import ui.movies.StreamState;

import v6.TransitionOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single Action type stands in for many small handlers: the id picks the behaviour, and the two
 * Object fields carry whatever that behaviour needs, so no lambda or inner class is needed per
 * screen.
 */
public final class MovieCallback implements Action {

   /**
    * Selects the branch in run(). Cases 0 to 28 are explicit, and every other value reaches the
    * default season-tap branch.
    */
   public final int actionId;
   /**
    * Its type depends on actionId. In the toolbar cases (0, 3, 5, 8, 9, 12, 15, 17, 19, 22, 25) it
    * is the tapped MenuItem. In list, search and alert cases it is the screen. In cases 11, 18,
    * 20, 23 and 26 it is the tapped item, with the screen in argument.
    */
   public final Object target;
   /**
    * The partner of target: the screen in the toolbar cases and in 11, 18, 20, 23 and 26, the
    * picked item or genre in the list cases, a message in 10 and 27, a query in 7 and 21, a string
    * list in 24 and a Watch in 28.
    */
   public final Object argument;

    /**
     * Runs on each call with no state of its own between calls. Every case reads only the three
     * final fields and the fields of the objects they reference.
     */
    @Override
    public final void run() {
        int id = this.actionId;
        Object argument = this.argument;
        Object target = this.target;

        // Casts happen at the top of each case. A target or argument of the wrong type throws
        // ClassCastException there, before any Intent is built or screen started.
        switch (id) {
            case 0: {
                // MovieHD watch screen toolbar. The nested checks give three outcomes: the Up
                // arrow closes the screen, the home icon opens MainPage, and the search icon opens
                // MovieHDSearchMovie. Any other item id does nothing.
                MovieHDWatch activity = (MovieHDWatch)argument;
                int i = ((MenuItem)target).getItemId();
                if (i != android.R.id.home) {
                    if (i != R.id.homeIcon) {
                        if (i == R.id.searchIcon) {
                            // Forward navigation uses the from-right/to-left pair, so the new
                            // screen slides in from the right. The home branch below uses the
                            // mirrored pair to read as going back.
                            Intent intent = new Intent((Context)activity, MovieHDSearchMovie.class);
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            activity.startActivity(
                                intent,
                                TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                    .toBundle()
                            );
                        }
                    } else {
                        Intent intent = new Intent((Context)activity, MainPage.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right)
                                .toBundle()
                        );
                    }
                } else {
                    // finish() closes only this screen and returns to whatever is below it.
                    // overridePendingTransition must follow finish() so the closing slide uses the
                    // left-to-right animations instead of the default.
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 1: {
                // MovieHD genre pick. Opens MovieHDMovieList for the chosen genre, passing the
                // whole KeyValue as JSON under "keyValue" and the host's page type under
                // "pageType".
                final ListHost monitor = (ListHost) this.target;
                KeyValue genre = (KeyValue) this.argument;

                AppHolder initHolder = monitor.holder;
                // A null holder means the host has not set it up yet. The helper is expected to
                // throw, and the following throw null (a NullPointerException if reached)
                // guarantees execution never continues with a null holder.
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intent intent = new Intent((HostActivity) initHolder.activity, MovieHDMovieList.class);
                // The holder is read and checked again before each use rather than cached in a
                // local. Every access keeps the same uninitialised-property failure.
                initHolder = monitor.holder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                // The genre travels as a Gson JSON string rather than a Parcelable, so the
                // receiving screen must parse "keyValue" back with the same field layout.
                intent.putExtra("keyValue", ((Gson) initHolder.gson).toJson(genre));
                intent.putExtra("pageType", monitor.pageType);
                initHolder = monitor.holder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity = (HostActivity) initHolder.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "activity");
                // The Intent's Context and the animation Context come from the holder's activity,
                // but startActivity is called on the host itself.
                monitor.startActivity(
                    intent,
                    TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left)
                        .toBundle()
                );
                break;
            }
            case 2: {
                final ListHost monitor = (ListHost) this.target;
                // MovieHD movie tile. Opens MovieHDViewMovie with only the movie's getMid() value
                // under "id". No title is passed, unlike the OneBox tile cases.
                MainMovie mainMovie = (MainMovie) this.argument;
                AppHolder initHolder = monitor.holder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intent intent = new Intent((HostActivity) initHolder.activity, MovieHDViewMovie.class);
                intent.putExtra("id", mainMovie.getMid());
                initHolder = monitor.holder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity = (HostActivity) initHolder.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "activity");
                monitor.startActivity(
                    intent,
                    TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left)
                        .toBundle()
                );
                break;
            }
            case 3: {
                // OneBox main page toolbar. Same three-way handling as case 0, with search leading
                // to OneBoxSearchMovie.
                OneBoxMainPage activity = (OneBoxMainPage)argument;
                int i = ((MenuItem)target).getItemId();
                if (i != android.R.id.home) {
                    if (i != R.id.homeIcon) {
                        if (i == R.id.searchIcon) {
                            Intent intent = new Intent((Context)activity, OneBoxSearchMovie.class);
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            activity.startActivity(
                                intent,
                                TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                    .toBundle()
                            );
                        }
                    } else {
                        Intent intent = new Intent((Context)activity, MainPage.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right)
                                .toBundle()
                        );
                    }
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 4: {
                // OneBox list tile. Opens OneBoxViewMovie with both "id" and "title" extras, using
                // the list's init holder for the Context.
                OneBoxMovieList monitor = (OneBoxMovieList) this.target;
                OBMovie obMovie = (OBMovie) this.argument;

                AppHolder initHolder = monitor.init;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intent intent = new Intent((HostActivity) initHolder.activity, OneBoxViewMovie.class);
                intent.putExtra("id", obMovie.getId());
                intent.putExtra("title", obMovie.getTitle());
                initHolder = monitor.init;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity = (HostActivity) initHolder.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "activity");
                monitor.startActivity(
                    intent,
                    TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left)
                        .toBundle()
                );
                break;
            }
            case 5: {
                // OneBox list toolbar. The second button is optionIcon here (a genre picker), not
                // homeIcon, so this screen offers no jump to MainPage.
                OneBoxMovieList activity = (OneBoxMovieList)argument;
                int i = ((MenuItem)target).getItemId();
                if (i != android.R.id.home) {
                    if (i != R.id.optionIcon) {
                        if (i == R.id.searchIcon) {
                            Intent intent = new Intent((Context)activity, OneBoxSearchMovie.class);
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            activity.startActivity(
                                intent,
                                TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                    .toBundle()
                            );
                        }
                    } else if (!activity.isLoading) {
                        // Reached only when the list is not loading, so tapping the option icon
                        // during a load is ignored. The list holds only the display values of the
                        // configured genres, in config order.
                        ArrayList<String> mutableList = new ArrayList<String>();
                        OneBoxUtils obUtils = activity.obUtils;
                        // obUtils is checked for null only on this path, because the Up and search
                        // branches never use it.
                        if (obUtils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("obUtils");
                            throw null;
                        }
                        Iterator<KeyValue> item = obUtils.config.getGenres().iterator();
                        while (item.hasNext()) {
                            mutableList.add(item.next().getValue());
                        }
                        // With no configured genres no dialog is built, so the tap has no visible
                        // effect.
                        if (!mutableList.isEmpty()) {
                            // The dialog is given the activity, the genre names and a
                            // DispatchListener created with the activity and code 4. What happens
                            // on selection is decided by that listener.
                            new GenreDialog((HostActivity) activity, mutableList, new DispatchListener(activity, 4));
                        }

                    }
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 6: {
                // OneBox search result tap. Identical extras to case 4 ("id" and "title"), but the
                // Context comes from the search screen's init holder.
                final OneBoxSearchMovie monitor = (OneBoxSearchMovie) this.target;
                final OBMovie obMovie = (OBMovie) this.argument;

                AppHolder initHolder = monitor.init;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intent intent = new Intent((HostActivity) initHolder.activity, OneBoxViewMovie.class);
                intent.putExtra("id", obMovie.getId());
                intent.putExtra("title", obMovie.getTitle());
                initHolder = monitor.init;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity = (HostActivity) initHolder.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "activity");
                monitor.startActivity(
                    intent,
                    TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left)
                        .toBundle()
                );
                break;
            }
            case 7: {
                OneBoxSearchMovie activity = (OneBoxSearchMovie) target;
                // The submitted query is stored before the in-progress check, so it replaces the
                // previous text even when no new search starts now.
                activity.query = (String) argument;
                SearchView searchView = activity.searchView;
                if (searchView != null) {
                    // Clearing focus on the SearchView takes focus away from its text field after
                    // submit. The null check allows a submit before the view is assigned.
                    searchView.clearFocus();
                }
                // While a search is running, the submit changes only the stored query and focus.
                // No reset or reload happens, which avoids two overlapping page loads.
                if (!activity.searchInProgress) {
                    // Results restart from page 1 and the adapter is emptied first. Without
                    // clearing, the new query's first page would be appended after the old
                    // results.
                    activity.page = 1;
                    OneBoxSearchMovie monitor = (OneBoxSearchMovie) this.target;
                    MovieListAdapter adapter = monitor.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.clearItems();
                    monitor.loadSearchResults();
                }
                break;
            }
            case 8: {
                // OneBox search toolbar. Only the Up arrow is handled, and every other menu item
                // is ignored.
                OneBoxSearchMovie activity = (OneBoxSearchMovie)argument;
                int i = ((MenuItem)target).getItemId();
                if (i == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 9: {
                // OneBox movie detail toolbar. Same three-way handling as case 0, with search
                // going to OneBoxSearchMovie.
                OneBoxViewMovie activity = (OneBoxViewMovie)argument;
                int i = ((MenuItem)target).getItemId();
                if (i != android.R.id.home) {
                    if (i != R.id.homeIcon) {
                        if (i == R.id.searchIcon) {
                            Intent intent = new Intent((Context)activity, OneBoxSearchMovie.class);
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            activity.startActivity(
                                intent,
                                TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                    .toBundle()
                            );
                        }
                    } else {
                        Intent intent = new Intent((Context)activity, MainPage.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right)
                                .toBundle()
                        );
                    }
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 10: {
                // Shows msg in an alert with a single close button on the OneBox detail screen.
                // Both objects are null-checked first.
                final OneBoxViewMovie activity = (OneBoxViewMovie)target;
                final String msg = (String) this.argument;

                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(msg, "msg");

                AlertBuilder builder = new AlertBuilder((Activity)activity);
                builder.setMessage(msg);
                // CloseListener(0) is attached to the positive button labelled with
                // R.string.close.
                builder.setPositiveButton(R.string.close, new CloseListener(0));

                AlertDialog dialog = builder.create();
                try {
                    // A finishing activity gets no dialog, because showing a window for a screen
                    // that is going away can throw. Any exception raised while showing or styling
                    // is caught and dropped, so a failure leaves no alert and no crash.
                    if (!activity.isFinishing()) {
                        dialog.show();
                        // The button is looked up after show(). -1 is
                        // DialogInterface.BUTTON_POSITIVE, the close button. Turning off all-caps
                        // keeps the label's own casing.
                        TextView button = dialog.getButton(-1);
                        if (button != null) {
                            button.setAllCaps(false);
                        }
                    }
                } catch (Exception ignored) {}

                break;
            }
            case 11: {
                // Watch request from OneBox detail. Here the screen is the argument and the Detail
                // is the target, the reverse of the tile cases above.
                final OneBoxViewMovie monitor = (OneBoxViewMovie) this.argument;
                final Detail item = (Detail) this.target;
                // A Detail with an empty video list gets a long toast instead of navigation, so
                // OneBoxWatchMovie is only opened with at least one video.
                if (!item.getVideos().isEmpty()) {
                    Intent intent = new Intent((Context) monitor, OneBoxWatchMovie.class);
                    AppHolder init = monitor.init;
                    if (init == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // The entire Detail, videos included, is serialised to JSON under "detail".
                    // The watch screen receives it this way instead of fetching it again.
                    intent.putExtra("detail", ((Gson) init.gson).toJson(item));
                    monitor.startActivity(
                        intent,
                        TransitionOptions.makeCustomAnimation((Context) monitor, R.anim.transit_from_right, R.anim.transit_to_left).toBundle()
                    );
                } else {
                    String msg = monitor.getString(R.string.movie_not_available);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.movie_not_available)");
                    Toast.makeText((Context) monitor, msg, Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 12: {
                // OneBox watch screen toolbar. Same three-way handling as case 0, with search
                // going to OneBoxSearchMovie.
                OneBoxWatchMovie activity = (OneBoxWatchMovie)argument;
                int i = ((MenuItem)target).getItemId();
                if (i != android.R.id.home) {
                    if (i != R.id.homeIcon) {
                        if (i == R.id.searchIcon) {
                            Intent intent = new Intent((Context)activity, OneBoxSearchMovie.class);
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            activity.startActivity(
                                intent,
                                TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                    .toBundle()
                            );
                        }
                    } else {
                        Intent intent = new Intent((Context)activity, MainPage.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right)
                                .toBundle()
                        );
                    }
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 13: {
                // OneBox genre pick from a StreamState host. It mirrors case 1 but opens
                // OneBoxMovieList, and the host's contentType goes out under the same "pageType"
                // key.
                final StreamState monitor = (StreamState) this.target;
                final KeyValue genre = (KeyValue) this.argument;

                AppHolder initHolder = monitor.initHolder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intent intent = new Intent((HostActivity) initHolder.activity, OneBoxMovieList.class);
                initHolder = monitor.initHolder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                intent.putExtra("keyValue", ((Gson) initHolder.gson).toJson(genre));
                intent.putExtra("pageType", monitor.contentType);

                initHolder = monitor.initHolder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity = (HostActivity) initHolder.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "activity");
                monitor.startActivity(
                    intent,
                    TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left)
                        .toBundle()
                );
                break;
            }
            case 14: {
                // OneBox tile from a StreamState host. Same "id" and "title" extras as cases 4 and
                // 6, with the Context taken from initHolder.
                final StreamState monitor = (StreamState) this.target;
                final OBMovie obMovie = (OBMovie) this.argument;

                AppHolder initHolder = monitor.initHolder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                Intent intent = new Intent((HostActivity) initHolder.activity, OneBoxViewMovie.class);
                intent.putExtra("id", obMovie.getId());
                intent.putExtra("title", obMovie.getTitle());

                initHolder = monitor.initHolder;
                if (initHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                HostActivity hostActivity = (HostActivity) initHolder.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "activity");
                monitor.startActivity(
                    intent,
                    TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left)
                        .toBundle()
                );
                break;
            }
            case 15: {
                // GalvoVio more-episodes toolbar. Same three-way handling as case 0, with search
                // going to GalvoVioSearchMovies.
                GalvoVioMoreEpisodes activity = (GalvoVioMoreEpisodes)argument;
                int i = ((MenuItem)target).getItemId();
                if (i != android.R.id.home) {
                    if (i != R.id.homeIcon) {
                        if (i == R.id.searchIcon) {
                            Intent intent = new Intent((Context)activity, GalvoVioSearchMovies.class);
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            activity.startActivity(
                                intent,
                                TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                    .toBundle()
                            );
                        }
                    } else {
                        Intent intent = new Intent((Context)activity, MainPage.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right)
                                .toBundle()
                        );
                    }
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 16: {
                // GalvoVio episode tap on the more-episodes screen. It plays from the screen's
                // cache when it can, and otherwise fetches the episode while a loading dialog is
                // shown.
                GalvoVioMoreEpisodes monitor = (GalvoVioMoreEpisodes) this.target;
                TBTv season = (TBTv) this.argument;
                // While loadMore is true a fetch is already running, so further taps are ignored
                // entirely, cache hits included.
                if (!monitor.loadMore) {
                    String seasonId = season.getEpid();
                    // The cache is keyed by the episode's getEpid(). A hit starts playback at once
                    // with no dialog or network call.
                    Watch cached = (Watch) monitor.cache.get(seasonId);
                    if (cached != null) {
                        monitor.startWatch(cached);
                    } else {
                        // The flag is set before the dialog and the fetch. A second tap arriving
                        // before the callback finds loadMore true and is ignored.
                        monitor.loadMore = true;
                        LoadingDialog loading = monitor.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.show();
                        GalvoVioClient galvoVioClient = monitor.tbUtils;
                        if (galvoVioClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tbUtils");
                            throw null;
                        }
                        String movieId = monitor.movieId;
                        int tagId = monitor.tagId;
                        String token = monitor.token;
                        if (token == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("token");
                            throw null;
                        }
                        // The fetch takes the episode, the screen's movie id, tag id and token.
                        // The result goes to a WatchCallback built with this screen, the season
                        // and 0.
                        galvoVioClient.fetchEpisode(
                            season,
                            movieId,
                            tagId,
                            token,
                            new WatchCallback(monitor, season, 0)
                        );
                    }
                }
                break;
            }
            case 17: {
                // GalvoVio more-movies toolbar. Same three-way handling as case 0, with search
                // going to GalvoVioSearchMovies.
                GalvoVioMoreMovieList activity = (GalvoVioMoreMovieList)argument;
                int i = ((MenuItem)target).getItemId();
                if (i != android.R.id.home) {
                    if (i != R.id.homeIcon) {
                        if (i == R.id.searchIcon) {
                            Intent intent = new Intent((Context)activity, GalvoVioSearchMovies.class);
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            activity.startActivity(
                                intent,
                                TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                    .toBundle()
                            );
                        }
                    } else {
                        Intent intent = new Intent((Context)activity, MainPage.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right)
                                .toBundle()
                        );
                    }
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 18: {
                // GalvoVio tile on the more-movies screen. The activity arrives as argument and
                // the tile as target.
                final GalvoVioMoreMovieList galvoVioMoreMovieList = (GalvoVioMoreMovieList) this.argument;
                final TBMovies movies = (TBMovies) this.target;

                // Tiles with an empty id or a tagId of 0 or below are ignored without feedback,
                // because GalvoVioViewMovies receives both as extras. A null id would throw on
                // length().
                if (movies.getId().length() > 0 && movies.getTagId() > 0) {
                    Intent intent = new Intent((Context) galvoVioMoreMovieList, GalvoVioViewMovies.class);
                    intent.putExtra("id", movies.getId());
                    intent.putExtra("tagId", movies.getTagId());
                    Intrinsics.checkNotNullParameter(galvoVioMoreMovieList, "activity");
                    galvoVioMoreMovieList.startActivity(
                        intent,
                        TransitionOptions.makeCustomAnimation((Context) galvoVioMoreMovieList,
                                R.anim.transit_from_right, R.anim.transit_to_left).toBundle()
                    );
                }
                break;
            }
            case 19: {
                GalvoVioPages activity = (GalvoVioPages)argument;
                // GalvoVio pages toolbar. Four items are handled, and any other id falls through
                // the inner switch with no effect.
                switch (((MenuItem)target).getItemId()) {
                    case android.R.id.home: /* 16908332 */ {
                        activity.finish();
                        activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                        break;
                    }
                    case R.id.genres: {
                        // The genre item and the sort-order item open the same static filter
                        // dialog on this screen. The boolean selects the genre variant (true) or
                        // the sort variant (false).
                        GalvoVioPages.showFilterDialog((GalvoVioPages) argument, true);
                        break;
                    }
                    case R.id.searchIcon: {
                        Intent intent = new Intent((Context)activity, GalvoVioSearchMovies.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                .toBundle()
                        );
                        break;
                    }
                    case R.id.sortOrder: {
                        GalvoVioPages.showFilterDialog((GalvoVioPages) argument, false);
                        break;
                    }
                }
                break;
            }
            case 20: {
                // GalvoVio tile on the pages screen. Same id and tagId gate as case 18, and the
                // accepted tile opens GalvoVioViewMovies.
                final GalvoVioPages galvoVioPages = (GalvoVioPages) this.argument;
                final TBMovies movies = (TBMovies) this.target;
                if (movies.getId().length() > 0 && movies.getTagId() > 0) {
                    Intent intent = new Intent((Context) galvoVioPages, GalvoVioViewMovies.class);
                    intent.putExtra("id", movies.getId());
                    intent.putExtra("tagId", movies.getTagId());
                    Intrinsics.checkNotNullParameter(galvoVioPages, "activity");
                    galvoVioPages.startActivity(
                        intent,
                        TransitionOptions.makeCustomAnimation((Context) galvoVioPages,
                                R.anim.transit_from_right, R.anim.transit_to_left).toBundle()
                    );
                }
                break;
            }
            case 21: {
                // GalvoVio search submit. Unlike case 7, no in-progress check exists, so every
                // submit resets the state and requests a page.
                GalvoVioSearchMovies activity = (GalvoVioSearchMovies) target;
                activity.query = (String) argument;
                SearchView searchView = activity.searchView;
                if (searchView != null) {
                    searchView.clearFocus();
                }
                // Clearing loadMore and loadedItems before the request starts the new query from
                // an empty result set.
                activity.loadMore = false;
                activity.loadedItems.clear();
                MoviesAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // items and ids are cleared together so the adapter's two lists stay the same
                // length. notifyDataSetChanged then redraws the now empty list before new results
                // arrive.
                adapter.items.clear();
                adapter.ids.clear();
                adapter.notifyDataSetChanged();
                activity.requestSearchPage();
                break;
            }
            case 22: {
                // GalvoVio search toolbar. Only the Up arrow is handled.
                GalvoVioSearchMovies activity = (GalvoVioSearchMovies)argument;
                if (((MenuItem)target).getItemId() == android.R.id.home) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                }
                break;
            }
            case 23: {
                // GalvoVio search result tap. Same id and tagId gate and extras as case 18.
                final GalvoVioSearchMovies galvoVioSearchMovies = (GalvoVioSearchMovies) this.argument;
                final TBMovies movies = (TBMovies) this.target;
                if (movies.getId().length() > 0 && movies.getTagId() > 0) {
                    Intent intent = new Intent((Context) galvoVioSearchMovies, GalvoVioViewMovies.class);
                    intent.putExtra("id", movies.getId());
                    intent.putExtra("tagId", movies.getTagId());
                    Intrinsics.checkNotNullParameter(galvoVioSearchMovies, "activity");
                    galvoVioSearchMovies.startActivity(
                        intent,
                        TransitionOptions.makeCustomAnimation((Context) galvoVioSearchMovies,
                                R.anim.transit_from_right, R.anim.transit_to_left).toBundle()
                    );
                }
                break;
            }
            case 24: {
               // Opens the genre dialog on GalvoVioViewMovies with the given names and a
               // DispatchListener coded 5. No empty-list check is made, unlike case 5.
               final GalvoVioViewMovies box = (GalvoVioViewMovies) this.target;
               new GenreDialog((HostActivity) box, ((List<String>) this.argument), new DispatchListener(box, 5));
               break;
            }
            case 25: {
                // GalvoVio detail toolbar. The same three-way handling as case 0, written as a
                // switch, and unlisted ids do nothing.
                GalvoVioViewMovies activity = (GalvoVioViewMovies) this.argument;

                switch (((MenuItem) this.target).getItemId()) {
                    case android.R.id.home: /* 16908332 */ {
                        activity.finish();
                        activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                        break;
                    }
                    case R.id.homeIcon: {
                        Intent intent = new Intent((Context) activity, MainPage.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right)
                                .toBundle()
                        );
                        break;
                    }
                    case R.id.searchIcon: {
                        Intent intent = new Intent((Context) activity, GalvoVioSearchMovies.class);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        activity.startActivity(
                            intent,
                            TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left)
                                .toBundle()
                        );
                        break;
                    }
                }
                break;
            }
            case 26: {
                // Related-title tap inside GalvoVio detail. The activity is the argument and the
                // tile is the target.
                final GalvoVioViewMovies galvoVioViewMovies = (GalvoVioViewMovies) this.argument;
                final TBMovies movies = (TBMovies) this.target;
                // Same gate as case 18. Here GalvoVioViewMovies starts another GalvoVioViewMovies
                // for the tapped title.
                if (movies.getId().length() > 0 && movies.getTagId() > 0) {
                    Intent intent = new Intent((Context) galvoVioViewMovies, GalvoVioViewMovies.class);
                    intent.putExtra("id", movies.getId());
                    intent.putExtra("tagId", movies.getTagId());
                    Intrinsics.checkNotNullParameter(galvoVioViewMovies, "activity");
                    galvoVioViewMovies.startActivity(
                        intent,
                        TransitionOptions.makeCustomAnimation((Context) galvoVioViewMovies,
                                R.anim.transit_from_right, R.anim.transit_to_left).toBundle()
                    );
                }
                break;
            }
            case 27: {
                // The same error alert as case 10, shown on the GalvoVio detail screen, including
                // the finishing check and the swallowed exceptions.
                final GalvoVioViewMovies activity = (GalvoVioViewMovies) this.target;
                final String msg = (String) this.argument;

                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(msg, "msg");

                AlertBuilder builder = new AlertBuilder((Activity) activity);
                builder.setMessage(msg);
                builder.setPositiveButton(R.string.close, new CloseListener(0));

                AlertDialog dialog = builder.create();
                try {
                    if (!activity.isFinishing()) {
                        dialog.show();
                        TextView button = dialog.getButton(-1);
                        if (button != null) {
                            button.setAllCaps(false);
                        }
                    }
                } catch (Exception ignored) {}

                break;
            }
            case 28: {
                // Hands a ready Watch straight to the detail screen's player with no checks.
                final GalvoVioViewMovies monitor = (GalvoVioViewMovies) this.target;
                final Watch watch = (Watch) this.argument;

                monitor.openPlayer(watch);
                break;
            }
            // Every actionId outside 0 to 28, negatives included, lands here and is treated as a
            // season tap on GalvoVioViewMovies. An unknown id carrying other types fails on the
            // casts below.
            default: {
                // GalvoVio detail season tap. It follows the same cache-or-fetch pattern as case
                // 16, but uses loadingSeason, pendingSeasons and openPlayer.
                final GalvoVioViewMovies monitor = (GalvoVioViewMovies) this.target;
                final TBTv season = (TBTv) this.argument;

                // While a season load is running, every further tap is ignored, including ones
                // that would be cache hits.
                if (!monitor.loadingSeason) {
                    final String seasonId = season.getEpid();
                    // The lookup key is the tapped item's getEpid(). A stored Watch is played
                    // immediately without the loading dialog.
                    Watch item = (Watch) monitor.pendingSeasons.get(seasonId);
                    if (item != null) {
                        monitor.openPlayer(item);
                    } else {
                        // The flag is raised before the dialog appears and the fetch starts, so
                        // overlapping fetches from repeated taps cannot start.
                        monitor.loadingSeason = true;
                        LoadingDialog loading = monitor.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.show();
                        GalvoVioClient galvoVioClient = monitor.tbUtils;
                        if (galvoVioClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tbUtils");
                            throw null;
                        }
                        String movieId = monitor.id;
                        // Unlike case 16, the movie id here is a field that can be uninitialised,
                        // so it gets the same null guard as token.
                        if (movieId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("id");
                            throw null;
                        }
                        int tagId = monitor.tagId;
                        String token = monitor.token;
                        if (token == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("token");
                            throw null;
                        }
                        // The trailing 1 differs from the 0 that case 16 passes to the same fetch
                        // for GalvoVioMoreEpisodes. Keep each screen paired with its own value.
                        galvoVioClient.fetchEpisode(
                            season,
                            movieId,
                            tagId,
                            token,
                            new WatchCallback(monitor, season, 1)
                        );
                    }
                }
                break;
            }
        }
    }

    /**
     * Stores the three values as given, with no checks. A wrong id or object pairing only shows up
     * when run() casts them.
     */
    public MovieCallback(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }
}
