/*
 * Groups the three views of one stream row with two int values, all final and set once here;
 * getRoot hands the root to whoever attaches the row.
 */
package d;

import android.view.View;

/**
 * The view binding of a stream row (layout adapter_watch_movies): the root, its table of key and
 * value rows and its title. The two trailing numbers are kept as the callers pass them (16, 0).
 */
public final class GenreDialog {
    public final View root;
    public final View tabLayout;
    public final View title;
    public final int first;
    public final int second;

    /**
     * first and second are stored unchanged, and no view is checked for null.
     */
    public GenreDialog(View root, View tabLayout, View title, int first, int second) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.title = title;
        this.first = first;
        this.second = second;
    }

    public final View getRoot() {
        return this.root;
    }
}
