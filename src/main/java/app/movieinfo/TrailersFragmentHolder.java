/*
 * Holds one final TrailersFragment reference, set once, so adapters can reach the fragment that
 * owns them.
 */
package app.movieinfo;

/**
 * Gives the trailer list adapters a reference back to their fragment; a tapped trailer is handed
 * to that fragment.
 */
public final class TrailersFragmentHolder {
    public final TrailersFragment fragment;

    public TrailersFragmentHolder(TrailersFragment fragment) {
        this.fragment = fragment;
    }

}
