/*
 * Gives this service's movie details screen typed access to its views: buttons, text, poster, web
 * banner, tab table, two lists, the layoutEpisode and layoutMoreMovie sections, the scroll
 * container, the toolbar and the ad holder. inflate() builds the layout detached and resolves all
 * sixteen children through Views.require before the constructor runs. A missing id aborts with an
 * exception naming it, so every field of a finished binding is non-null. The fields are final, so
 * the binding's references never change, though the views they point to still can.
 */
package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.galvovio_view_movies, inflated by inflate().
 */
public final class TubiBoxViewMoviesBinding {
    /**
     * The detached root the caller must attach. Every other field was found under it with
     * findViewById.
     */
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final MaterialButton btnImdb;
    public final MaterialButton btnSeason;
    public final MaterialButton btnWatch;
    public final MaterialTextView desc;
    public final ConstraintLayout layoutEpisode;
    public final ConstraintLayout layoutMoreMovie;
    public final CircularProgressIndicator loading;
    public final NestedScrollView nestedScrollView;
    public final ShapeableImageView poster;
    public final WebView pvtBanner;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewEp;
    public final TableLayout tabLayout;
    public final MaterialTextView title;
    public final MaterialToolbar toolbar;

    public TubiBoxViewMoviesBinding(ConstraintLayout root, RelativeLayout adView, MaterialButton btnImdb, MaterialButton btnSeason, MaterialButton btnWatch, MaterialTextView desc, ConstraintLayout layoutEpisode, ConstraintLayout layoutMoreMovie, CircularProgressIndicator loading, NestedScrollView nestedScrollView, ShapeableImageView poster, WebView pvtBanner, RecyclerView recyclerView, RecyclerView recyclerViewEp, TableLayout tabLayout, MaterialTextView title, MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.btnImdb = btnImdb;
        this.btnSeason = btnSeason;
        this.btnWatch = btnWatch;
        this.desc = desc;
        this.layoutEpisode = layoutEpisode;
        this.layoutMoreMovie = layoutMoreMovie;
        this.loading = loading;
        this.nestedScrollView = nestedScrollView;
        this.poster = poster;
        this.pvtBanner = pvtBanner;
        this.recyclerView = recyclerView;
        this.recyclerViewEp = recyclerViewEp;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Inflating with a null parent and attachToRoot false means the root's layout_ attributes are
     * not turned into layout params until it is placed in a parent. Each cast throws
     * ClassCastException if the layout's widget class differs.
     */
    public static TubiBoxViewMoviesBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.galvovio_view_movies, null, false);
        // Arguments must stay in the constructor's order. The three MaterialButtons, the two
        // MaterialTextViews, the two ConstraintLayouts and the two RecyclerViews are each
        // interchangeable to the compiler, so a swap would silently bind the wrong view.
        return new TubiBoxViewMoviesBinding(root,
                (RelativeLayout) Views.require(root, R.id.adView),
                (MaterialButton) Views.require(root, R.id.btnImdb),
                (MaterialButton) Views.require(root, R.id.btnSeason),
                (MaterialButton) Views.require(root, R.id.btnWatch),
                (MaterialTextView) Views.require(root, R.id.desc),
                (ConstraintLayout) Views.require(root, R.id.layoutEpisode),
                (ConstraintLayout) Views.require(root, R.id.layoutMoreMovie),
                (CircularProgressIndicator) Views.require(root, R.id.loading),
                (NestedScrollView) Views.require(root, R.id.nestedScrollView),
                (ShapeableImageView) Views.require(root, R.id.poster),
                (WebView) Views.require(root, R.id.pvtBanner),
                (RecyclerView) Views.require(root, R.id.recyclerView),
                (RecyclerView) Views.require(root, R.id.recyclerViewEp),
                (TableLayout) Views.require(root, R.id.tabLayout),
                (MaterialTextView) Views.require(root, R.id.title),
                (MaterialToolbar) Views.require(root, R.id.toolbar));
    }
}
