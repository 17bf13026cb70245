/*
 * Holds the views of a movie detail screen (poster, title, description, watch, season and IMDb
 * buttons, episode and related lists, banner, ad slot) as public final fields set once by an
 * 18-argument constructor. The caller finds every view and passes it in; no inflation or lookup
 * happens here, and root is read through its field.
 */
package databinding;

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

/**
 * Views of R.layout.movieboxpro_view_movie, found by the screen that inflates the layout.
 */
public final class MovieBoxProViewBinding {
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
    public final MaterialTextView updateTo;
    /** The same view as nestedScrollView. */
    public final NestedScrollView scrollView;

    /**
     * Many neighbouring parameters share a type (three MaterialButtons, two ConstraintLayouts, two
     * RecyclerViews, three MaterialTextViews), so the compiler cannot catch arguments given in the
     * wrong order; match them against the field list.
     */
    public MovieBoxProViewBinding(ConstraintLayout root, RelativeLayout adView, MaterialButton btnImdb, MaterialButton btnSeason, MaterialButton btnWatch, MaterialTextView desc, ConstraintLayout layoutEpisode, ConstraintLayout layoutMoreMovie, CircularProgressIndicator loading, NestedScrollView nestedScrollView, ShapeableImageView poster, WebView pvtBanner, RecyclerView recyclerView, RecyclerView recyclerViewEp, TableLayout tabLayout, MaterialTextView title, MaterialToolbar toolbar, MaterialTextView updateTo) {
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
        this.updateTo = updateTo;
        // Taken from the nestedScrollView parameter rather than a separate argument, so a null
        // nestedScrollView leaves both fields null.
        this.scrollView = nestedScrollView;
    }
}
