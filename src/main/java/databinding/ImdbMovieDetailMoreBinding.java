/*
 * Holds the root, ad slot, list and toolbar of a detail screen as public final fields; the caller
 * finds the views and passes them in, and getRoot() returns the root it was given.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of R.layout.imdb_movie_detail_more, found by ImdbMovieDetailMore when it inflates the
 * layout.
 */
public final class ImdbMovieDetailMoreBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * The last argument is the layout variant the inflating code passes; this layout has one.
     */
    public ImdbMovieDetailMoreBinding(ConstraintLayout root, RelativeLayout adView, RecyclerView recyclerView,
                                      MaterialToolbar toolbar, int variant) {
        // No argument is checked, so a null view passed in is kept as is.
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
