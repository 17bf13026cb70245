/*
 * Holds a HistoryMovies screen that is set once in the constructor and never changed here.
 */
package app.action;

import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;

public final class HistoryMenu {

    public final HistoryMovies movies;

    public HistoryMenu(HistoryMovies movies) {
        this.movies = movies;
    }
}
