/*
 * Holds the StreamState that created it, which passes it to its adapter.
 */
package ui.movies;

public final class SearchState {

    public final StreamState fragment;

    public SearchState(StreamState fragment) {
        this.fragment = fragment;
    }
}
