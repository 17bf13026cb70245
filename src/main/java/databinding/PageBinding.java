/*
 * Collects the views of a movie page for a screen that inflates the layout and finds each child
 * itself, then passes them in. The constructor only stores its arguments and checks none of them.
 * A view the caller did not find stays null in its field, and the binding's references never
 * change after that.
 */
package databinding;

import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of R.layout.movieboxpro_movie_page, found by the screen that inflates the layout.
 */
public final class PageBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final AppBarLayout appbarLayout;
    public final BottomNavigationView btnNavigation;
    public final FragmentContainerView frameLayout;
    public final MaterialToolbar toolbar;

    /** The last argument is the layout variant the inflating code passes; this layout has one. */
    public PageBinding(ConstraintLayout root, RelativeLayout adView, AppBarLayout appbarLayout, BottomNavigationView btnNavigation, FragmentContainerView frameLayout, MaterialToolbar toolbar, int variant) {
        this.root = root;
        this.adView = adView;
        this.appbarLayout = appbarLayout;
        this.btnNavigation = btnNavigation;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
}
