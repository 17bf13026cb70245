/*
 * Wraps the fragment so its list adapter can reach it.
 */
package app.movieinfo;

public final class FilmographyFragmentHolder {
    public final FilmographyFragment fragment;

    public FilmographyFragmentHolder(FilmographyFragment fragment) {
        this.fragment = fragment;
    }

}
