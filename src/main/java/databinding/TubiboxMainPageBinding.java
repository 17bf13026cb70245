/*
 * Bundles this service's main page views for a screen that inflates the layout and finds each view
 * itself: app bar, toolbar, bottom navigation, fragment container, layoutTop, loading indicator,
 * ad holder and four page text views. The constructor only stores what it is given. A null
 * argument stays null in its field, and nothing checks the views beyond the parameter types.
 */
package databinding;

import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of R.layout.galvovio_main_page, found by the screen that inflates the layout.
 */
public final class TubiboxMainPageBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final AppBarLayout appbarLayout;
    public final BottomNavigationView btnNavigation;
    public final FragmentContainerView frameLayout;
    public final ConstraintLayout layoutTop;
    public final CircularProgressIndicator loading;
    public final MaterialTextView pageAnimeMovies;
    public final MaterialTextView pageAnimeTV;
    public final MaterialTextView pageMovies;
    public final MaterialTextView pageTVShows;
    public final MaterialToolbar toolbar;

    /**
     * Parameters are positional, and the four page MaterialTextViews share one type. Passing
     * pageMovies where pageTVShows belongs therefore compiles and binds the wrong view.
     */
    public TubiboxMainPageBinding(ConstraintLayout root, RelativeLayout adView, AppBarLayout appbarLayout, BottomNavigationView btnNavigation, FragmentContainerView frameLayout, ConstraintLayout layoutTop, CircularProgressIndicator loading, MaterialTextView pageAnimeMovies, MaterialTextView pageAnimeTV, MaterialTextView pageMovies, MaterialTextView pageTVShows, MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.appbarLayout = appbarLayout;
        this.btnNavigation = btnNavigation;
        this.frameLayout = frameLayout;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.pageAnimeMovies = pageAnimeMovies;
        this.pageAnimeTV = pageAnimeTV;
        this.pageMovies = pageMovies;
        this.pageTVShows = pageTVShows;
        this.toolbar = toolbar;
    }
}
