/*
 * Holds the views of a main screen with movies, TV show and anime buttons, a search icon, bottom
 * navigation, loading indicator and ad slot. The caller finds them and passes them to the
 * constructor; root is reachable only through its public field, since no getRoot() is declared.
 */
package databinding;

import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of R.layout.lok_main_page, found by the screen that inflates the layout.
 */
public final class LokMainPageBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final MaterialButton btnAnime;
    public final MaterialButton btnMovies;
    public final BottomNavigationView btnNavigation;
    public final MaterialButton btnTvShow;
    public final ShapeableImageView iconSearch;
    public final CircularProgressIndicator loading;

    /**
     * The three MaterialButton parameters (btnAnime, btnMovies, then btnTvShow after
     * btnNavigation) share a type, so a caller that swaps them still compiles but wires the wrong
     * buttons.
     */
    public LokMainPageBinding(ConstraintLayout root, RelativeLayout adView, MaterialButton btnAnime, MaterialButton btnMovies, BottomNavigationView btnNavigation, MaterialButton btnTvShow, ShapeableImageView iconSearch, CircularProgressIndicator loading) {
        this.root = root;
        this.adView = adView;
        this.btnAnime = btnAnime;
        this.btnMovies = btnMovies;
        this.btnNavigation = btnNavigation;
        this.btnTvShow = btnTvShow;
        this.iconSearch = iconSearch;
        this.loading = loading;
    }
}
