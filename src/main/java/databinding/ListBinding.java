/*
 * Holds the views of a stream list screen as public final fields set once by the constructor, with
 * kind recording which of the two layouts they came from; getRoot() returns the root.
 */
package databinding;

import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of a watch screen listing a title's streams in a ListView (R.layout.moviehd_watch, kind 0;
 * R.layout.onebox_watch_movie, kind 1), found by the screen that inflates the layout.
 */
public final class ListBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final ListView listView;
    public final CircularProgressIndicator loading;
    public final MaterialToolbar toolbar;
    public final int kind;

    /**
     * kind is stored as given with no range check, so a value other than 0 or 1 is kept unchanged.
     */
    public ListBinding(ConstraintLayout root, RelativeLayout adView, ListView listView, CircularProgressIndicator loading,
            MaterialToolbar toolbar, int kind) {
        this.root = root;
        this.adView = adView;
        this.listView = listView;
        this.loading = loading;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
