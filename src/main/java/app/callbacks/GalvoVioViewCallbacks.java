/*
 * Handles request outcomes and navigation for the movie detail screen, reading and writing the
 * fields of the GalvoVioViewMovies instance it is built with. As a ResultCallback, onResult always
 * passes its result on as a TBMain to handleMainResponse, and both that method and onError clear
 * loadingSeason and dismiss the loading dialog. In mode 0 the response is read as a "more like
 * this" list and failures are silent. Any other mode reads the response as the movie itself, and a
 * failure shows a toast and closes the screen. As an Action, run either closes the screen, opens
 * an IMDb search or opens the more-episodes screen, depending on mode.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.chd.History;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreEpisodes;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.model.TBChannels;
import com.lanlevik.services.galvovio.model.TBMain;
import com.lanlevik.services.galvovio.model.TBMovies;
import com.google.gson.Gson;

import d7.AppHolder;

import progress.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

import app.event.LoadEvent;

import app.request.ResultCallback;

import app.ads.Action;

import v6.TransitionOptions;

import java.util.List;

/** Request results and navigation actions of the movie detail screen; {@code mode} selects which one. */
public final class GalvoVioViewCallbacks implements ResultCallback, Action {
    /**
     * The detail screen whose loading dialog, flags and parsed movie are read and updated; each
     * branch goes through it.
     */
    public final GalvoVioViewMovies movies;
    /**
     * Used by onError, handleMainResponse and run; onResult ignores it and always forwards.
     */
    public final int mode;

    public GalvoVioViewCallbacks(GalvoVioViewMovies movies, int mode) {
        this.mode = mode;
        this.movies = movies;
    }

    @Override
    public void onError(LoadEvent event) {
        GalvoVioViewMovies movies = this.movies;
        switch (mode) {
            case 0:
                {
                    // Mode 0 only clears state on error: the screen stays open without the extra
                    // list.
                    movies.loadingSeason = false;
                    LoadingDialog loading = movies.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.dismiss();
                    return;
                }
            default:
                {
                    LoadingDialog loading = movies.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.dismiss();
                    movies.loadingSeason = false;
                    // The message is built from the movie id, so for an id "123" the toast reads
                    // "Get movies info failed 123, please contact support".
                    StringBuilder builder = new StringBuilder("Get movies info failed ");
                    String movieId = movies.id;
                    if (movieId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("id");
                        throw null;
                    }

                    String msg = builder.append(movieId).append(", please contact support").toString();
                    Toast.makeText(movies, msg, Toast.LENGTH_LONG).show();
                    // The screen is closed because there is no movie data left to show.
                    movies.finish();
                    return;
                }
        }
    }

    public void handleMainResponse(TBMain main) {
        GalvoVioViewMovies movies = this.movies;
        switch (mode) {
            case 0:
                {
                    movies.loadingSeason = false;
                    LoadingDialog loading = movies.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.dismiss();
                    // A null response or a null model leaves the screen unchanged apart from the
                    // dismissed dialog.
                    if (main != null) {
                        // Any exception from parsing or populating is swallowed here, so a
                        // malformed model in mode 0 only means the list is not shown.
                        try {
                            String model = main.model();
                            if (model != null) {
                                AppHolder holder = movies.init;
                                if (holder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("init");
                                    throw null;
                                }

                                // The Gson call parses the JSON string into the given class.
                                TBChannels channels = (TBChannels) ((Gson) holder.gson).fromJson(model, TBChannels.class);
                                if (channels != null) {
                                    List<TBMovies> moreLike = channels.moreLike();
                                    // An empty list is skipped, so populateMoreMovies only ever
                                    // receives at least one movie.
                                    if (!moreLike.isEmpty()) {
                                        movies.populateMoreMovies(moreLike);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                }
            default:
                {
                    LoadingDialog loading = movies.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.dismiss();
                    // Here the dialog is dismissed before the flag is cleared, the reverse of mode
                    // 0; nothing between the two steps reads the flag.
                    movies.loadingSeason = false;
                    if (main != null) {
                        // Any exception in this block falls through to the error toast below
                        // instead of escaping.
                        try {
                            String model = main.model();
                            if (model != null) {
                                AppHolder holder = movies.init;
                                if (holder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("init");
                                    throw null;
                                }

                                TBMovies tbMovies = (TBMovies) ((Gson) holder.gson).fromJson(model, TBMovies.class);
                                if (tbMovies != null) {
                                    // The parsed movie is stored before bindMovieDetails is
                                    // called, and the return skips the failure path.
                                    movies.tbMovies = tbMovies;
                                    movies.bindMovieDetails();
                                    return;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // Reached when the response or its model is null, when parsing yields null, or
                    // when an exception was caught; each of these ends in the same toast and
                    // finish.
                    StringBuilder builder = new StringBuilder("Get movies info failed ");
                    String movieId = movies.id;
                    if (movieId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("id");
                        throw null;
                    }

                    String msg = builder.append(movieId).append(", please contact support").toString();
                    Toast.makeText(movies, msg, Toast.LENGTH_LONG).show();
                    movies.finish();
                    return;
                }
        }
    }

    @Override
    public void run() {
        GalvoVioViewMovies host = this.movies;
        switch (mode) {
            // Mode 0 closes the screen with the slide-back pair of animations, from left and to
            // right.
            case 0:
                host.finish();
                host.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                return;
            case 1:
                {
                    // Mode 1 opens the IMDb search screen; tbMovies must already be parsed, or the
                    // check below throws.
                    Intent targetLauncher = new Intent(host, ImdbSearchMovie.class);
                    TBMovies tbMovies = host.tbMovies;
                    if (tbMovies == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tbMovies");
                        throw null;
                    }

                    // The movie title is passed as the "query" extra.
                    targetLauncher.putExtra("query", tbMovies.getTitle());
                    host.startActivity(targetLauncher, TransitionOptions.customAnimation(host, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
            default:
                {
                    // Any other mode opens the more-episodes screen, passing the id, tag, title,
                    // current season, history and, for short lists, the episodes.
                    Intent targetLauncher = new Intent(host, GalvoVioMoreEpisodes.class);
                    String movieId = host.id;
                    if (movieId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("id");
                        throw null;
                    }

                    targetLauncher.putExtra("id", movieId);
                    // tagId and title are put in as they are, with no null check, unlike id.
                    targetLauncher.putExtra("tagId", host.tagId);
                    targetLauncher.putExtra("title", host.title);
                    AppHolder seasonHolder = host.init;
                    if (seasonHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    // The current season is passed as a JSON string, so the receiving screen has
                    // to parse it back.
                    targetLauncher.putExtra("season", ((Gson) seasonHolder.gson).toJson(host.currentSeason));
                    AppHolder historyHolder = host.init;
                    if (historyHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    Gson gson = (Gson) historyHolder.gson;
                    History history = host.history;
                    if (history == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("history");
                        throw null;
                    }

                    targetLauncher.putExtra("history", gson.toJson(history));
                    // The episode list is looked up in seasonEpisodes by the current season's
                    // ssId; checkNotNull throws NullPointerException when that season has no
                    // entry.
                    String ssId = host.currentSeason.getSsId();
                    Object seasonEpisodes = host.seasonEpisodes.get(ssId);
                    Intrinsics.checkNotNull(seasonEpisodes);
                    List episodes = (List) seasonEpisodes;
                    // Large episode lists are not passed along in the intent
                    if (episodes.size() < 100) {
                        // With 99 episodes the list is sent as JSON; with 100 or more the
                        // "episodes" extra is left out entirely.
                        AppHolder episodesHolder = host.init;
                        if (episodesHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        targetLauncher.putExtra("episodes", ((Gson) episodesHolder.gson).toJson(episodes));
                    }

                    host.startActivity(targetLauncher, TransitionOptions.customAnimation(host, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
        }
    }

    @Override
    public void onResult(Object result) {
        // Every mode takes the same path; a result that is not a TBMain fails with
        // ClassCastException.
        switch (mode) {
            case 0:
            default:
                this.handleMainResponse((TBMain) result);
        }
    }
}
