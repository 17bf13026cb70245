package adapter;

/**
 * Marker for the listener a tab fragment hands to the content adapter of its detail list
 * (app.movieinfo.TabFragmentHolder: the fragment and its tab position).
 */
public interface ItemCallback {
}
