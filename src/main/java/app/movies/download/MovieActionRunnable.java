/*
 * Runs one of two actions for a movie chosen on the main page. Mode 0 shows a two-item menu whose
 * second entry depends on whether the movie has an IMDb id, and it routes the choice to
 * SourceSelectListener. Any other mode opens the detail screen of the service named by the movie's
 * uid, passes the movie's id and starts that screen with a slide animation. Both read the host
 * activity from the fragment's activityRef, which onViewCreated must have set.
 */
package app.movies.download;

import android.content.Intent;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;

import app.ads.Action;

import base.GenreDialog;
import base.HostActivity;

import v6.TransitionOptions;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MovieActionRunnable implements Action {
    public final int mode;
    public final MainPageFragment fragment;
    public final MainMovie movie;

    public MovieActionRunnable(MainPageFragment mainPageFragment, MainMovie mainMovie, int mode) {
        this.mode = mode;
        this.fragment = mainPageFragment;
        this.movie = mainMovie;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MainMovie mainMovie = this.movie;
        MainPageFragment mainPageFragment = this.fragment;
        switch (mode) {
            case 0: {
                int marker = MainPageFragment.INITIAL_TAB;
                // getClass() throws NullPointerException if the fragment is null before any work
                // starts.
                mainPageFragment.getClass();
                // An empty IMDb id swaps the second label from "View IMDB" to "Find in IMDB"; the
                // list holds two entries either way.
                ArrayList options = mainMovie.getImdbId().length() > 0
                        ? CollectionsKt.arrayListOf(new String[]{"Find in Services", "View IMDB"})
                        : CollectionsKt.arrayListOf(new String[]{"Find in Services", "Find in IMDB"});
                // SourceSelectListener mode 0 receives the chosen position along with this
                // fragment and movie.
                new GenreDialog((HostActivity) mainPageFragment.activityRef.activity, options,
                        new SourceSelectListener(mainPageFragment, mainMovie, 0));
                return;
            }
            default: {
                int marker = MainPageFragment.INITIAL_TAB;
                mainPageFragment.getClass();
                String uid = mainMovie.getUid();
                Intent intent = null;
                // Only the three uids below build an intent; any other uid leaves it null and the
                // method returns without navigating.
                switch (uid) {
                    case "onebox": {
                        intent = new Intent((HostActivity) mainPageFragment.activityRef.activity, (Class<?>) OneBoxViewMovie.class);
                        intent.putExtra("id", mainMovie.getMid());
                        String title = mainMovie.getTitle();
                        // A year of 0 or less leaves the title bare; a positive year Y turns it
                        // into "Title (Y)".
                        if (mainMovie.getYear() > 0) {
                            title = title + " (" + mainMovie.getYear() + ')';
                        }
                        intent.putExtra("title", title);
                        break;
                    }
                    case "movieshd": {
                        intent = new Intent((HostActivity) mainPageFragment.activityRef.activity, (Class<?>) MovieHDViewMovie.class);
                        intent.putExtra("id", mainMovie.getMid());
                        break;
                    }
                    case "showbox": {
                        intent = new Intent((HostActivity) mainPageFragment.activityRef.activity, (Class<?>) MovieBoxProViewMovies.class);
                        intent.putExtra("id", mainMovie.getMid());
                        // boxType is 1 for the movies page (mode 1) and 2 for any other page mode.
                        if (mainPageFragment.mode == 1) {
                            intent.putExtra("boxType", 1);
                        } else {
                            intent.putExtra("boxType", 2);
                        }
                        break;
                    }
                }

                if (intent != null) {
                    // A failed launch, such as a screen that cannot be resolved, is swallowed and
                    // nothing is shown.
                    try {
                        HostActivity hostActivity = (HostActivity) mainPageFragment.activityRef.activity;
                        Intrinsics.checkNotNullParameter(hostActivity, "activity");
                        mainPageFragment.startActivity(intent,
                                TransitionOptions.makeCustomAnimation(hostActivity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            }
        }
    }
}
