/*
 * Wraps the fragment so its grid adapter can reach it.
 */
package app.movieinfo;

public final class GalleryFragmentHolder {
    public final GalleryFragment fragment;

    public GalleryFragmentHolder(GalleryFragment fragment) {
        this.fragment = fragment;
    }
}
