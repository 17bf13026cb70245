/*
 * Holds the views of a paged main screen (toolbar, page container, bottom navigation, loading
 * indicator, ad slot) as public final fields set once by the constructor. Nothing here inflates or
 * looks views up, so the caller must pass every view itself, and getRoot() returns the
 * ConstraintLayout it was given.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of R.layout.imdb_main_page, found by ImdbMainPage when it inflates the layout.
 */
public final class ImdbMainPageBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final BottomNavigationView btnNavigation;
    public final CircularProgressIndicator loading;
    public final ConstraintLayout pageLayout;
    public final MaterialToolbar toolbar;

    /**
     * The last argument is the layout variant the inflating code passes; this layout has one.
     */
    public ImdbMainPageBinding(ConstraintLayout root, RelativeLayout adView, BottomNavigationView btnNavigation,
                               CircularProgressIndicator loading, ConstraintLayout pageLayout, MaterialToolbar toolbar, int variant) {
        // Fields are assigned straight from the arguments without checks, so a null passed in
        // stays null in its field.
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
}
