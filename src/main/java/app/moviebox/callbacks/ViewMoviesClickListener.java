/*
 * Click listener for the movie details screen, where the constructor index picks the action. Index
 * 0 opens a season picker and 3 scrolls the page to its top. Indexes 1 and 2 and every other value
 * hand a ViewMoviesCallback to the ad manager's runAction. Index 1 sends callback index 2 (IMDb),
 * index 2 sends callback index 3 (playback), and the default sends callback index 1 (description).
 * Only playback passes true to runAction; the other two pass false.
 */
package app.moviebox.callbacks;

import android.view.View;
import android.widget.Toast;

import app.callbacks.DispatchListener;

import databinding.MovieBoxProViewBinding;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;

import base.GenreDialog;

import runtime.Checks;

import d7.AppHolder;

public final class ViewMoviesClickListener implements View.OnClickListener {
    public final MovieBoxProViewMovies activity;
    public final int index;

    public ViewMoviesClickListener(MovieBoxProViewMovies movieBoxProViewMovies, int i) {
        this.index = i;
        this.activity = movieBoxProViewMovies;
    }

    @Override
    public final void onClick(View v) {
        MovieBoxProViewMovies movieBoxProViewMovies = this.activity;
        switch (this.index) {
            case 0: {
                Checks.checkNotNullParameter(movieBoxProViewMovies, "this$0");
                // The picker lists the titles from getSeasonTitles() and reports the choice to a
                // DispatchListener with index 2.
                new GenreDialog(movieBoxProViewMovies, movieBoxProViewMovies.getSeasonTitles(), new DispatchListener(movieBoxProViewMovies, 2));
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(movieBoxProViewMovies, "this$0");
                // init must be set before this click; runAction gets the activity, false, and a
                // callback whose run opens the IMDb page or a title search.
                AppHolder appHolder = movieBoxProViewMovies.init;
                if (appHolder == null) {
                    Checks.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder.app).getAdManager().runAction(movieBoxProViewMovies, false, new ViewMoviesCallback(movieBoxProViewMovies, 2));
                return;
            }
            case 2: {
                Checks.checkNotNullParameter(movieBoxProViewMovies, "this$0");
                // Series have to be played from a selected episode
                if (movieBoxProViewMovies.detail.getBoxType() == 2) {
                    // A series (box type 2) cannot be played from the details page, so only a
                    // toast is shown and no ad action runs.
                    String string = movieBoxProViewMovies.getString(R.string.msg_select_episode);
                    Checks.checkNotNullExpressionValue(string, "getString(R.string.msg_select_episode)");
                    Toast.makeText(movieBoxProViewMovies, string, Toast.LENGTH_LONG).show();
                } else {
                    // Non-series titles reach playback through callback index 3, which reuses a
                    // cached movie watch or asks about low quality first.
                    AppHolder appHolder = movieBoxProViewMovies.init;
                    if (appHolder == null) {
                        Checks.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    ((App) appHolder.app).getAdManager().runAction(movieBoxProViewMovies, true, new ViewMoviesCallback(movieBoxProViewMovies, 3));
                }
                return;
            }
            case 3: {
                Checks.checkNotNullParameter(movieBoxProViewMovies, "this$0");
                MovieBoxProViewBinding binding = movieBoxProViewMovies.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // binding must be initialised; the details scroll view jumps to its top-left
                // corner, 0,0.
                binding.scrollView.scrollTo(0, 0);
                return;
            }
            default: {
                Checks.checkNotNullParameter(movieBoxProViewMovies, "this$0");
                // Any index other than 0 to 3 shows the description through callback index 1.
                AppHolder appHolder = movieBoxProViewMovies.init;
                if (appHolder == null) {
                    Checks.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder.app).getAdManager().runAction(movieBoxProViewMovies, false, new ViewMoviesCallback(movieBoxProViewMovies, 1));
                return;
            }
        }
    }
}
