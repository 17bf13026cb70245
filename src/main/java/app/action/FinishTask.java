/*
 * Runs as an Action that closes the WatchMovies screen it was built with. The act code picks a
 * switch branch, but both branches call finish, so every value ends the same way.
 */
package app.action;

import android.app.Activity;

import com.lanlevik.androidstreaming.movies.activity.WatchMovies;

import app.ads.Action;

public final class FinishTask implements Action {

    public final int act;
    public final WatchMovies movies;

    // Every action closes the watch screen.
    @Override
    public final void run() {
        switch (this.act) {
            case 0: {
                ((Activity) this.movies).finish();
                break;
            }
            default: {
                ((Activity) this.movies).finish();
                break;
            }
        }
    }

    public FinishTask(WatchMovies movies, int act) {
        this.act = act;
        this.movies = movies;
    }
}
