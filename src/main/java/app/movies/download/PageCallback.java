/*
 * Keeps a reference to the MainPageFragment passed to its ContentAdapter and holds no other state.
 */
package app.movies.download;

public final class PageCallback {
    public final MainPageFragment page;

    public PageCallback(MainPageFragment mainPageFragment) {
        this.page = mainPageFragment;
    }
}
