/*
 * Click listener for a movie card that hands the bound TBMovies to the adapter's DispatchListener
 * through loadMovies.
 */
package app.adapter;

import android.view.View;

import app.callbacks.DispatchListener;

import com.lanlevik.services.galvovio.model.TBMovies;

public final class MovieClickListener implements View.OnClickListener {
    /**
     * MoviesAdapter passes 0 for its type 1 layout and 1 for its type 2 layout; both values end in
     * the same loadMovies call.
     */
    public final int mode;
    public final MoviesAdapter adapter;
    public final TBMovies movies;

    public MovieClickListener(MoviesAdapter moviesAdapter, TBMovies tBMovies, int n) {
        this.mode = n;
        this.adapter = moviesAdapter;
        this.movies = tBMovies;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        TBMovies tBMovies = this.movies;
        MoviesAdapter moviesAdapter = this.adapter;
        switch (n) {
            case 0:
                ((DispatchListener) moviesAdapter.clickListener).loadMovies(tBMovies);
                return;
            default:
                ((DispatchListener) moviesAdapter.clickListener).loadMovies(tBMovies);
                return;
        }
    }
}
