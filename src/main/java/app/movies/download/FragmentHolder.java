/*
 * Keeps a reference to one WatchMoviesFragment and adds no behaviour of its own.
 */
package app.movies.download;

public final class FragmentHolder {
    public final WatchMoviesFragment fragment;

    public FragmentHolder(WatchMoviesFragment watchMoviesFragment) {
        this.fragment = watchMoviesFragment;
    }
}
