/*
 * Wraps the fragment so its list adapter can reach it.
 */
package app.movieinfo;

public final class MainPageFragmentHolder {
    public final MainPageFragment fragment;

    public MainPageFragmentHolder(MainPageFragment fragment) {
        this.fragment = fragment;
    }

}
