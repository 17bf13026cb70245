/*
 * Plain holder for the home screen's views: the inflating code looks each view up once and passes
 * it in, and the screen then reaches them through these final fields instead of repeated lookups.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of R.layout.main_page (the home screen), filled by the screen that inflates it.
 */
public final class ActivityBinding {
    /**
     * Returned by getRoot as the top of the view tree.
     */
    public final DrawerLayout root;
    public final RelativeLayout adView;
    public final MaterialButton btnImdb;
    public final BottomNavigationView btnNavigation;
    public final MaterialButton btnServices;
    public final DrawerLayout drawerLayout;
    /**
     * Field names follow the layout's ids, not the view types: frameLayout is a
     * FragmentContainerView, btnNavigation a BottomNavigationView, and iconMenu and iconSearch
     * image views.
     */
    public final FragmentContainerView frameLayout;
    public final ShapeableImageView iconMenu;
    public final ShapeableImageView iconSearch;
    public final ConstraintLayout layoutTop;
    public final CircularProgressIndicator loading;
    public final NavigationView navigationView;

    public ActivityBinding(DrawerLayout root, RelativeLayout adView, MaterialButton btnImdb,
                           BottomNavigationView btnNavigation, MaterialButton btnServices, DrawerLayout drawerLayout,
                           FragmentContainerView frameLayout, ShapeableImageView iconMenu, ShapeableImageView iconSearch,
                           ConstraintLayout layoutTop, CircularProgressIndicator loading, NavigationView navigationView) {
        // Nothing is checked or copied; a null view passed in stays null in its field.
        this.root = root;
        this.adView = adView;
        this.btnImdb = btnImdb;
        this.btnNavigation = btnNavigation;
        this.btnServices = btnServices;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.iconMenu = iconMenu;
        this.iconSearch = iconSearch;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.navigationView = navigationView;
    }

    public final DrawerLayout getRoot() {
        return this.root;
    }
}
