/*
 * Forwards a OneBox movie to whatever listener the adapter holds at click time, so a handler set
 * or cleared after the card was bound still takes effect on the next click.
 */
package onebox;

import android.view.View;

import com.lanlevik.services.onebox.model.OBMovie;

import app.movie.ui.MovieListAdapter;
import app.onebox.listeners.MovieSelectHandler;

/**
 * A OneBox movie card's click (MovieListAdapter mode 1): hands the movie to the adapter's
 * MovieSelectHandler; with no handler set the click is ignored. type tells the row (0) from the
 * grid (1) layout; both do the same.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final MovieListAdapter adapter;
    public final OBMovie movie;
    public final int type;

    public MovieClickListener(MovieListAdapter adapter, OBMovie movie, int type) {
        this.adapter = adapter;
        this.movie = movie;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read on every click, not captured at construction; when set, it must be
        // a MovieSelectHandler or the cast throws ClassCastException.
        Object callback = this.adapter.callback;
        if (callback != null) {
            ((MovieSelectHandler) callback).onMovieSelected(this.movie);
        }
    }
}
