/*
 * Gives this service's main page typed access to its toolbar, bottom navigation, fragment
 * container, loading indicator, ad holder and the inner pageLayout. inflate() builds the layout
 * detached and resolves each child through Views.require before calling the constructor, so a
 * missing id throws at once and no field of a built binding is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.onebox_main_page, inflated by inflate().
 */
public final class OneBoxMainBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final BottomNavigationView btnNavigation;
    public final FragmentContainerView frameLayout;
    public final CircularProgressIndicator loading;
    public final ConstraintLayout pageLayout;
    public final MaterialToolbar toolbar;

    public OneBoxMainBinding(ConstraintLayout root, RelativeLayout adView, BottomNavigationView btnNavigation, FragmentContainerView frameLayout, CircularProgressIndicator loading, ConstraintLayout pageLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.btnNavigation = btnNavigation;
        this.frameLayout = frameLayout;
        this.loading = loading;
        this.pageLayout = pageLayout;
        this.toolbar = toolbar;
    }

    /**
     * pageLayout is a ConstraintLayout found under root and is a separate view from root. Both are
     * cast to ConstraintLayout, so changing either tag in the layout fails here with
     * ClassCastException.
     */
    public static OneBoxMainBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.onebox_main_page, null, false);
        return new OneBoxMainBinding(root,
                (RelativeLayout) Views.require(root, R.id.adView),
                (BottomNavigationView) Views.require(root, R.id.btnNavigation),
                (FragmentContainerView) Views.require(root, R.id.frameLayout),
                (CircularProgressIndicator) Views.require(root, R.id.loading),
                (ConstraintLayout) Views.require(root, R.id.pageLayout),
                (MaterialToolbar) Views.require(root, R.id.toolbar));
    }
}
