/*
 * Inflates a paged screen layout (toolbar, page container, bottom navigation, loading indicator,
 * ad slot) and keeps its views as public final fields. inflate() is the normal entry: it builds
 * the tree once, looks up each child by id and passes them all to the constructor, so every field
 * refers into that one tree. getRoot() returns the top ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.imdb_view_artis, filled by inflate().
 */
public final class ImdbViewArtisBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final BottomNavigationView btnNavigation;
    public final CircularProgressIndicator loading;
    public final ConstraintLayout pageLayout;
    public final MaterialToolbar toolbar;

    public ImdbViewArtisBinding(ConstraintLayout root, RelativeLayout adView, BottomNavigationView btnNavigation,
                       CircularProgressIndicator loading, ConstraintLayout pageLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.btnNavigation = btnNavigation;
        this.loading = loading;
        this.pageLayout = pageLayout;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates the layout without a parent; a view the screen needs that is missing is reported by
     * its id name.
     */
    public static ImdbViewArtisBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; whoever adds it to
        // one supplies them.
        View view = inflater.inflate(R.layout.imdb_view_artis, null, false);
        // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException
        // before any child lookup runs, since arguments are evaluated left to right.
        return new ImdbViewArtisBinding((ConstraintLayout) view,
                (RelativeLayout) Views.require(view, R.id.adView),
                (BottomNavigationView) Views.require(view, R.id.btnNavigation),
                (CircularProgressIndicator) Views.require(view, R.id.loading),
                (ConstraintLayout) Views.require(view, R.id.pageLayout),
                (MaterialToolbar) Views.require(view, R.id.toolbar));
    }
}
