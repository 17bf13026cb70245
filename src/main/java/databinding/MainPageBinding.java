/*
 * Gives two unrelated view sets one type. Each constructor fills its own shape's fields and sets
 * the other shape's to null, so with non-null arguments exactly one set is populated, while root
 * and kind are set by both.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views found by the code that inflates the layout, in one of two shapes: a home section row
 * (header layoutTop with title and "more", and its nested list: the *_adapter_main_page layouts) or a
 * paged main screen (toolbar, page layout, bottom navigation, loading indicator, ad slot). kind is
 * the number of the layout; the views of the other shape stay null.
 */
public final class MainPageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutTop;
    public final MaterialTextView more;
    public final RecyclerView recyclerView;
    public final MaterialTextView title;
    public final RelativeLayout adView;
    public final BottomNavigationView btnNavigation;
    public final CircularProgressIndicator loading;
    public final ConstraintLayout pageLayout;
    public final MaterialToolbar toolbar;
    public final int kind;

    /** A home section row. */
    public MainPageBinding(ConstraintLayout root, ConstraintLayout layoutTop, MaterialTextView more,
            RecyclerView recyclerView, MaterialTextView title, int kind) {
        // The arity difference (six arguments here, seven for the screen shape) is what selects
        // this constructor, so even null literal arguments resolve unambiguously.
        this.root = root;
        this.layoutTop = layoutTop;
        this.more = more;
        this.recyclerView = recyclerView;
        this.title = title;
        // Screen-shape fields are nulled explicitly; code holding a row binding must not
        // dereference toolbar, loading, pageLayout, btnNavigation or adView.
        this.adView = null;
        this.btnNavigation = null;
        this.loading = null;
        this.pageLayout = null;
        this.toolbar = null;
        this.kind = kind;
    }

    /** A paged main screen. */
    public MainPageBinding(ConstraintLayout root, RelativeLayout adView, BottomNavigationView btnNavigation,
            CircularProgressIndicator loading, ConstraintLayout pageLayout, MaterialToolbar toolbar, int kind) {
        this.root = root;
        // Row-shape fields are null here, so code shared between shapes can test recyclerView or
        // toolbar for null to learn which constructor ran.
        this.layoutTop = null;
        this.more = null;
        this.recyclerView = null;
        this.title = null;
        this.adView = adView;
        this.btnNavigation = btnNavigation;
        this.loading = loading;
        this.pageLayout = pageLayout;
        this.toolbar = toolbar;
        // kind is stored unchecked; both constructors accept any int, so kind alone does not prove
        // which shape was built.
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
