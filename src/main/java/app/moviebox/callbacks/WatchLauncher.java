/*
 * Collects subtitles for a pending playback, then builds a Watch and starts the player, either for
 * the episode list screen (pageType 0) or for the movie details screen (any other pageType).
 * addSubtitle and openWatch work on the same lists passed in at construction. episodeIds blocks
 * duplicate ids, subtitleUrls gathers one subtitle per id, and streams should be filled before
 * openWatch. openWatch hides the loading dialog, then shows a not-available toast when no stream
 * exists. Otherwise it builds the Watch, caches it on the activity, and launches it.
 */
package app.moviebox.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.WatchMovies;
import com.lanlevik.androidstreaming.movies.model.chd.History;
import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProEpisodeList;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.movieboxpro.model.Episode;
import com.google.gson.Gson;

import base.HostActivity;

import app.database2.HistoryDb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import collections.ListUtils;

import progress.LoadingDialog;

import mappers.ListMapper;

import runtime.Checks;

import d7.AppHolder;

import lang.NavState;

import v6.TransitionOptions;

import app.moviebox.MovieBoxTarget;

public final class WatchLauncher implements MovieBoxTarget {
    // 0 for the episode list page, any other value for the movie details page
    public final int pageType;
    /**
     * The caller's list itself is stored, not a copy, so ids added here are visible to whoever
     * passed it in.
     */
    public final List episodeIds;
    /**
     * Subtitles in arrival order, at most one for each distinct id.
     */
    public final List subtitleUrls;
    /**
     * An empty list makes openWatch report the title as not available.
     */
    public final List streams;
    /**
     * Cast to MovieBoxProEpisodeList when pageType is 0 and to MovieBoxProViewMovies otherwise, so
     * a mismatched pair throws ClassCastException in openWatch.
     */
    public final HostActivity page;
    /**
     * Required on the episode list page; on the details page it may be null, which selects the
     * movie title and the "m" cache key.
     */
    public final Episode episode;

    public WatchLauncher(ArrayList episodeIds, ArrayList subtitleUrls, ArrayList streams, HostActivity page, Episode episode, int pageType) {
        this.pageType = pageType;
        this.episodeIds = episodeIds;
        this.subtitleUrls = subtitleUrls;
        this.streams = streams;
        this.page = page;
        this.episode = episode;
    }

    @Override
    public final void addSubtitle(int episodeId, SubtitleURL subtitleURL) {
        int i = this.pageType;
        List subtitles = this.subtitleUrls;
        List ids = this.episodeIds;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(subtitleURL, "subtitleURL");
                if (!ids.contains(episodeId)) {
                    ids.add(Integer.valueOf(episodeId));
                    subtitles.add(subtitleURL);
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(subtitleURL, "subtitleURL");
                if (!ids.contains(episodeId)) {
                    ids.add(Integer.valueOf(episodeId));
                    subtitles.add(subtitleURL);
                    return;
                }
                return;
        }
    }

    @Override
    public final void openWatch() {
        String str;
        Watch watch;
        int i = this.pageType;
        List subtitles = this.subtitleUrls;
        Episode currentEpisode = this.episode;
        List streamList = this.streams;
        HostActivity host = this.page;
        // Used as a flag: it stays null unless an episode branch sets it, so null means the movie
        // path.
        kotlin.Unit navState = null;
        switch (i) {
            case 0:
                MovieBoxProEpisodeList movieBoxProEpisodeList = (MovieBoxProEpisodeList) host;
                LoadingDialog loadingDialog = movieBoxProEpisodeList.loadingController;
                if (loadingDialog == null) {
                    Checks.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.hide();
                // hasLoaded is reset before the stream check, so it ends false on both outcomes.
                movieBoxProEpisodeList.hasLoaded = false;
                if (streamList.isEmpty()) {
                    str = movieBoxProEpisodeList.getString(R.string.movie_not_available);
                    Checks.checkNotNullExpressionValue(str, "getString(R.string.movie_not_available)");
                    Toast.makeText(movieBoxProEpisodeList, str, Toast.LENGTH_LONG).show();
                } else {
                    Watch episodeWatch = new Watch();
                    Episode episode = currentEpisode;
                    episodeWatch.setTitle(movieBoxProEpisodeList.buildTitleWithYear(episode));
                    episodeWatch.setSubtitle(movieBoxProEpisodeList.buildSeasonEpisodeLabel(episode));
                    episodeWatch.setPoster(movieBoxProEpisodeList.posterUrl);
                    episodeWatch.setListStream(streamList);
                    // Subtitles are mapped with ListMapper(5) into a new list; the details page
                    // uses ListMapper(7).
                    episodeWatch.setListSubtitleURL(ListUtils.toList(ListUtils.map(new ListMapper(5), subtitles)));
                    LinkedHashMap episodeCache = movieBoxProEpisodeList.episodeCache;
                    // The key is "e" plus the episode number, for example "e3", with no season; an
                    // existing entry is kept, so the first Watch built for that key stays cached.
                    if (episodeCache.get("e" + episode.getEpisode()) == null) {
                        episodeCache.put("e" + episode.getEpisode(), episodeWatch);
                    }
                    History history = movieBoxProEpisodeList.history;
                    // History is saved only when it is present and isvalid() is true, and
                    // historyStore must be initialised in that case.
                    if (history != null && history.isvalid()) {
                        HistoryDb historyDB = movieBoxProEpisodeList.historyStore;
                        if (historyDB == null) {
                            Checks.throwUninitializedPropertyAccessException("historyDB");
                            throw null;
                        }
                        historyDB.save(history);
                    }
                    Intent intent = new Intent(movieBoxProEpisodeList, WatchMovies.class);
                    AppHolder appHolder = movieBoxProEpisodeList.initHelper;
                    if (appHolder == null) {
                        Checks.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // The Watch reaches WatchMovies as Gson JSON in the "watch" extra, which needs
                    // init to be set.
                    intent.putExtra("watch", ((Gson) appHolder.gson).toJson(episodeWatch));
                    movieBoxProEpisodeList.startActivity(intent, TransitionOptions.makeCustomAnimation(movieBoxProEpisodeList, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            default:
                MovieBoxProViewMovies movieBoxProViewMovies = (MovieBoxProViewMovies) host;
                LoadingDialog viewLoading = movieBoxProViewMovies.loading;
                if (viewLoading == null) {
                    Checks.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                viewLoading.hide();
                movieBoxProViewMovies.loadingInProgress = false;
                if (streamList.isEmpty()) {
                    str = movieBoxProViewMovies.getString(R.string.movie_not_available);
                    Checks.checkNotNullExpressionValue(str, "getString(R.string.movie_not_available)");
                    Toast.makeText(movieBoxProViewMovies, str, Toast.LENGTH_LONG).show();
                } else {
                    Watch movieWatch = new Watch();
                    // With an episode, title and subtitle come from releaseLabel and episodeLabel;
                    // without one, only the full title is set and the subtitle stays unset.
                    if (currentEpisode != null) {
                        navState = NavState.INSTANCE;
                        movieWatch.setTitle(movieBoxProViewMovies.releaseLabel(currentEpisode));
                        movieWatch.setSubtitle(movieBoxProViewMovies.episodeLabel(currentEpisode));
                    }
                    if (navState == null) {
                        movieWatch.setTitle(movieBoxProViewMovies.getFullTitle());
                    }
                    movieWatch.setPoster(movieBoxProViewMovies.getPosterUrl());
                    movieWatch.setListStream(streamList);
                    movieWatch.setListSubtitleURL(ListUtils.toList(ListUtils.map(new ListMapper(7), subtitles)));
                    LinkedHashMap watchCache = movieBoxProViewMovies.pendingMap;
                    // Episode watches are cached under "s" season "e" episode, and movie
                    // watches under "m" plus movieId. Each key is written only once.
                    if (currentEpisode != null) {
                        watch = movieWatch;
                        if (watchCache.get("s" + currentEpisode.getSeason() + "e" + currentEpisode.getEpisode()) == null) {
                            watchCache.put("s" + currentEpisode.getSeason() + "e" + currentEpisode.getEpisode(), movieWatch);
                        }
                        navState = NavState.INSTANCE;
                    } else {
                        watch = movieWatch;
                    }
                    // For example, movieId 42 with no episode is stored under "m42", the key that
                    // ViewMoviesCallback's run checks before playing again.
                    if (navState == null && watchCache.get("m" + movieBoxProViewMovies.movieId) == null) {
                        watchCache.put("m" + movieBoxProViewMovies.movieId, watch);
                    }
                    // The newly built Watch is launched even when an older one is already cached
                    // under the same key.
                    MovieBoxProViewMovies.launchWatch(movieBoxProViewMovies, watch);
                }
                return;
        }
    }
}
