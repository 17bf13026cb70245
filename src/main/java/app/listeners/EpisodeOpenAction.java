/*
 * Opens one episode from the LokViewMovies screen when run. If watchByEpisode already maps the
 * episode id to a Watch, that Watch is launched at once. Otherwise the screen's loading dialog is
 * shown and playEpisode is called with a second argument of 0.
 */
package app.listeners;

import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokEpisode;

import app.ads.Action;
import progress.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeOpenAction implements Action {
    /**
     * Both switch branches do the same thing, so every value gives the same result.
     */
    public final int mode;

    public final LokViewMovies movies;

    public final LokEpisode episode;

    public EpisodeOpenAction(LokViewMovies movies, LokEpisode episode, int mode) {
        this.mode = mode;
        this.movies = movies;
        this.episode = episode;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LokEpisode episode = this.episode;
        LokViewMovies movies = this.movies;
        switch (mode) {
            case 0:
                // A stored Watch lets playback start with no loading dialog and no playEpisode
                // call.
                Watch playNext = movies.watchByEpisode.get(episode.getId());
                if (playNext != null) {
                    movies.launchWatch(playNext);
                    return;
                }
                LoadingDialog loadingDialog = movies.loading;
                if (loadingDialog != null) {
                    loadingDialog.show();
                    movies.playEpisode(episode, 0);
                    return;
                }
                // loading is a late-set property; running the action before the screen sets it
                // ends here in an exception.
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            default:
                Watch open = movies.watchByEpisode.get(episode.getId());
                if (open != null) {
                    movies.launchWatch(open);
                    return;
                }
                LoadingDialog loadingDialog2 = movies.loading;
                if (loadingDialog2 != null) {
                    loadingDialog2.show();
                    movies.playEpisode(episode, 0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
        }
    }
}
