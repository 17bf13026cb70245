/*
 * Immutable holder of a single LokViewMovies reference, with no behavior.
 */
package app.listeners;

import com.lanlevik.services.loklok.activity.LokViewMovies;

public final class MoviesHolder {
    public final LokViewMovies movies;

    public MoviesHolder(LokViewMovies movies) {
        this.movies = movies;
    }
}
