/*
 * A single-method callback contract; implementers receive the chosen OBMovie each time a list item
 * is picked.
 */
package selection;

import com.lanlevik.services.onebox.model.OBMovie;

/**
 * Receives the OneBox title a user picked from a list (app.onebox.listeners.MovieSelectHandler is
 * the one the OneBox lists and the home rows use).
 */
public interface MovieSelectListener {
    void onMovieSelected(OBMovie movie);
}
