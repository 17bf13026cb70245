/*
 * Wraps the fragment so its list adapter can reach it.
 */
package app.movieinfo;

public final class CastCrewFragmentHolder {
    public final CastCrewFragment fragment;

    public CastCrewFragmentHolder(CastCrewFragment fragment) {
        this.fragment = fragment;
    }

}
