/*
 * Callbacks for the movie details screen; the index given at construction picks the behaviour in
 * every method. As a load listener, index 0 handles the fetch of one season's episodes and any
 * other index handles the movie detail fetch; both hide the loading dialog and clear
 * loadingInProgress before looking at the result. As an action, run finishes the screen (0), shows
 * the description (1), opens the IMDb page or search (2), or starts playback (any other value).
 * Results are written back into activity fields such as episodesBySeason and detail.
 */
package app.moviebox.callbacks;

import app.ads.Action;

import alerts.AlertBuilder;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import app.movies.download.DialogClickListener;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.movieboxpro.model.Episode;
import com.lanlevik.services.movieboxpro.model.MainDataEpisodes;
import com.lanlevik.services.movieboxpro.model.MainDetail;
import com.google.gson.Gson;

import androidx.appcompat.app.AlertDialog;

import app.ui.CloseListener;

import events.LoadEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import listeners.LoadListener;

import collections.ListUtils;

import progress.LoadingDialog;

import mappers.ListMapper;

import runtime.Checks;

import d7.AppHolder;

import text.StringUtils;

import v6.TransitionOptions;

/**
 * The same index means different things in the listener methods and in run: 0 is the season load
 * in onError and onSuccess but the close action in run.
 */
public final class ViewMoviesCallback implements LoadListener, Action {
    public final MovieBoxProViewMovies activity;
    public final int index;

    public ViewMoviesCallback(MovieBoxProViewMovies movieBoxProViewMovies, int i) {
        this.index = i;
        this.activity = movieBoxProViewMovies;
    }

    @Override
    public final void onError(LoadEvent statusProxy) {
        // Index 0 means a season request failed, so a toast names the season and the season list
        // is shown again; any other index means the detail request failed, so the screen is
        // finished after a toast.
        switch (this.index) {
            case 0:
                MovieBoxProViewMovies movieBoxProViewMovies = this.activity;
                LoadingDialog loadingDialog = movieBoxProViewMovies.loading;
                if (loadingDialog == null) {
                    Checks.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.hide();
                movieBoxProViewMovies.loadingInProgress = false;
                String msg = "Get episodes from season " + movieBoxProViewMovies.season + " failed, please try again";
                Checks.checkNotNullParameter(msg, "msg");
                Toast.makeText(movieBoxProViewMovies, msg, Toast.LENGTH_LONG).show();
                movieBoxProViewMovies.showSeasonList();
                return;
            default:
                // Unlike case 0, the flag is cleared before the loading dialog check, so it is
                // reset even if loading is uninitialised.
                MovieBoxProViewMovies failedActivity = this.activity;
                failedActivity.loadingInProgress = false;
                LoadingDialog failedLoading = failedActivity.loading;
                if (failedLoading == null) {
                    Checks.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                failedLoading.hide();
                String string = failedActivity.getString(R.string.get_movies_info_failed);
                Checks.checkNotNullExpressionValue(string, "getString(R.string.get_movies_info_failed)");
                Toast.makeText(failedActivity, string, Toast.LENGTH_LONG).show();
                // A failed detail load closes the screen rather than leaving it open without
                // detail.
                failedActivity.finish();
                return;
        }
    }

    @Override
    public final void onSuccess(String statusProxy) {
        switch (this.index) {
            case 0:
                MovieBoxProViewMovies movieBoxProViewMovies = this.activity;
                LoadingDialog loadingDialog = movieBoxProViewMovies.loading;
                if (loadingDialog == null) {
                    Checks.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.hide();
                movieBoxProViewMovies.loadingInProgress = false;
                // Failure is assumed until a non-empty episode list is parsed, so a null body, a
                // parse exception, a null result and an empty list all leave it true.
                boolean failed = true;
                if (statusProxy != null) {
                    MainDataEpisodes mainDataEpisodes = null;
                    try {
                        AppHolder appHolder = movieBoxProViewMovies.init;
                        if (appHolder == null) {
                            Checks.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        MainDataEpisodes parsed = (MainDataEpisodes) ((Gson) appHolder.gson).fromJson(statusProxy, MainDataEpisodes.class);
                        // An empty episode list counts as a failed load, not as a season with no
                        // episodes.
                        if (parsed != null && !parsed.getListEp().isEmpty()) {
                            mainDataEpisodes = parsed;
                        }
                    } catch (Exception unused) {
                    }
                    if (mainDataEpisodes != null) {
                        // Success is recorded before mapping, so an exception while mapping or
                        // storing is swallowed with no failure toast.
                        failed = false;
                        try {
                            List<Episode> listEp = mainDataEpisodes.getListEp();
                            // Each episode goes through ListMapper(6), and the resulting list is
                            // stored under the current season number.
                            movieBoxProViewMovies.episodesBySeason.put(movieBoxProViewMovies.season, ListUtils.toList(ListUtils.map(new ListMapper(6), listEp)));
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (failed) {
                    String msg = "Get episodes from season " + movieBoxProViewMovies.season + " failed, please try again";
                    Checks.checkNotNullParameter(msg, "msg");
                    Toast.makeText(movieBoxProViewMovies, msg, Toast.LENGTH_LONG).show();
                }
                // Reached on success and on failure alike, so the season list is shown either way.
                movieBoxProViewMovies.showSeasonList();
                return;
            default:
                MovieBoxProViewMovies detailActivity = this.activity;
                LoadingDialog detailLoading = detailActivity.loading;
                if (detailLoading == null) {
                    Checks.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                detailLoading.hide();
                detailActivity.loadingInProgress = false;
                // The detail load fails on a null body, a parse exception, or an id that is not
                // positive; for example, id 0 fails and id 42 passes.
                boolean detailFailed = false;
                if (statusProxy != null) {
                    try {
                        AppHolder detailHolder = detailActivity.init;
                        if (detailHolder == null) {
                            Checks.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        MainDetail mainDetail = (MainDetail) ((Gson) detailHolder.gson).fromJson(statusProxy, MainDetail.class);
                        // If getDetail() returned null, the getId() call would throw, and the
                        // catch below turns that into a failure.
                        if (mainDetail != null && mainDetail.getDetail().getId() > 0) {
                            // detail is stored on the activity before binding; run's cases 1 to 3
                            // read it later.
                            detailActivity.detail = mainDetail.getDetail();
                            MovieBoxProViewMovies.bindDetail(detailActivity);
                        } else {
                            detailFailed = true;
                        }
                    } catch (Exception ignored) {
                        detailFailed = true;
                    }
                } else {
                    detailFailed = true;
                }
                if (detailFailed) {
                    String string = detailActivity.getString(R.string.get_movies_info_failed);
                    Checks.checkNotNullExpressionValue(string, "getString(R.string.get_movies_info_failed)");
                    Toast.makeText(detailActivity, string, Toast.LENGTH_LONG).show();
                    detailActivity.finish();
                    return;
                }
                return;
        }
    }

    @Override
    public final void run() {
        boolean contains;
        switch (this.index) {
            case 0:
                MovieBoxProViewMovies movieBoxProViewMovies = this.activity;
                movieBoxProViewMovies.finish();
                // The transition is overridden right after finish, so the closing screen uses the
                // left-to-right slide resources.
                movieBoxProViewMovies.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                return;
            case 1:
                MovieBoxProViewMovies descriptionActivity = this.activity;
                // Reads the detail stored by a successful detail load in onSuccess.
                String msg = descriptionActivity.detail.getDescription();
                Checks.checkNotNullParameter(msg, "msg");
                AlertBuilder alertBuilder = new AlertBuilder(descriptionActivity);
                alertBuilder.setMessage(msg);
                alertBuilder.setPositiveButton(R.string.close, new CloseListener(0));
                AlertDialog dialog = alertBuilder.create();
                // The dialog is not shown while the activity is finishing, and any exception from
                // showing it is swallowed, so this action can end with no dialog.
                try {
                    if (!descriptionActivity.isFinishing()) {
                        dialog.show();
                        // -1 is AlertDialog's positive button; its caption keeps the case of the
                        // close string.
                        TextView button = dialog.getButton(-1);
                        if (button != null) {
                            button.setAllCaps(false);
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                MovieBoxProViewMovies imdbActivity = this.activity;
                Intent intent;
                // A non-empty IMDb id opens that title's page directly; an empty id falls back to
                // a search by title.
                if (imdbActivity.detail.getImdbId().length() > 0) {
                    intent = new Intent(imdbActivity, ImdbViewMovies.class);
                    intent.putExtra("imdbId", imdbActivity.detail.getImdbId());
                } else {
                    intent = new Intent(imdbActivity, ImdbSearchMovie.class);
                    intent.putExtra("query", imdbActivity.detail.getTitle());
                }
                imdbActivity.startActivity(intent, TransitionOptions.makeCustomAnimation(imdbActivity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            default:
                MovieBoxProViewMovies watchActivity = this.activity;
                // A watch cached under "m" plus movieId, for example "m123" for movieId 123, is
                // played again without a quality check.
                Watch watch = (Watch) watchActivity.pendingMap.get("m" + watchActivity.movieId);
                if (watch != null) {
                    MovieBoxProViewMovies.launchWatch(watchActivity, watch);
                    return;
                }
                // Ask for confirmation when the quality tag marks a low-quality release
                String qualityTag = watchActivity.detail.getQualityTag();
                Checks.checkNotNullParameter(qualityTag, "str");
                // Tags are checked in this order and the loop stops at the first hit; for example,
                // "HDCam" lowercases with Locale.ROOT to "hdcam" and matches "cam".
                Iterator it = Checks.listOf(new String[]{"ts", "tc", "cam", "hc"}).iterator();
                while (true) {
                    if (it.hasNext()) {
                        String tag = (String) it.next();
                        String lowerCase = qualityTag.toLowerCase(Locale.ROOT);
                        Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        contains = StringUtils.contains(lowerCase, tag);
                        if (contains) {
                            break;
                        }
                    } else {
                        // Reaching the end of the tags without a hit means the release is not
                        // flagged.
                        contains = false;
                        break;
                    }
                }
                // On a match the user must confirm: the positive button goes to
                // DialogClickListener with index 2 and cancel goes to CloseListener(8), so
                // playback does not start from this branch.
                if (contains) {
                    AlertBuilder qualityBuilder = new AlertBuilder(watchActivity);
                    qualityBuilder.setTitle(R.string.quality_low);
                    qualityBuilder.setNegativeButton(watchActivity.getString(R.string.cancel), new CloseListener(8));
                    qualityBuilder.setPositiveButton(watchActivity.getString(R.string.it_ok), new DialogClickListener(watchActivity, 2));
                    AlertDialog qualityDialog = qualityBuilder.create();
                    try {
                        if (!watchActivity.isFinishing()) {
                            qualityDialog.show();
                            // -3 is the neutral and -1 the positive button; each is null-checked
                            // before its caption case is changed.
                            TextView neutralButton = qualityDialog.getButton(-3);
                            if (neutralButton != null) {
                                neutralButton.setAllCaps(false);
                            }
                            TextView positiveButton = qualityDialog.getButton(-1);
                            if (positiveButton != null) {
                                positiveButton.setAllCaps(false);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                // Reached with no cached watch and no low-quality tag, so playback starts at once
                // with no episode argument.
                watchActivity.watchEpisode(null);
                return;
        }
    }
}
