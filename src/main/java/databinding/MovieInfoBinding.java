/*
 * Holds the views of a title info tab as public final fields that the caller fills through the
 * constructor; nothing here inflates or checks them. The root is a NestedScrollView returned by
 * getRoot(), and videoTrailerGradient is typed only as View, so any view type can be passed for
 * it.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TableLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of R.layout.imdb_fragment_movie_info (a title's info tab), found by MovieInfoFragment when
 * it inflates the layout.
 */
public final class MovieInfoBinding {
    public final NestedScrollView root;
    public final MaterialButton btnFavorite;
    public final MaterialButton btnWatchMovies;
    public final MaterialTextView plotOutline;
    public final ShapeableImageView poster;
    public final WebView pvtBanner;
    public final RecyclerView recyclerViewCast;
    public final RecyclerView recyclerViewDetail;
    public final TableLayout tabLayout;
    public final MaterialTextView title;
    public final ShapeableImageView videoTrailer;
    public final View videoTrailerGradient;
    public final MaterialTextView videoTrailerType;

    /**
     * btnFavorite and btnWatchMovies, poster and videoTrailer, recyclerViewCast and
     * recyclerViewDetail, and plotOutline, title and videoTrailerType each share a type, so
     * swapped arguments compile but bind the wrong views.
     */
    public MovieInfoBinding(NestedScrollView root, MaterialButton btnFavorite, MaterialButton btnWatchMovies,
                            MaterialTextView plotOutline, ShapeableImageView poster, WebView pvtBanner,
                            RecyclerView recyclerViewCast, RecyclerView recyclerViewDetail, TableLayout tabLayout,
                            MaterialTextView title, ShapeableImageView videoTrailer, View videoTrailerGradient,
                            MaterialTextView videoTrailerType) {
        this.root = root;
        this.btnFavorite = btnFavorite;
        this.btnWatchMovies = btnWatchMovies;
        this.plotOutline = plotOutline;
        this.poster = poster;
        this.pvtBanner = pvtBanner;
        this.recyclerViewCast = recyclerViewCast;
        this.recyclerViewDetail = recyclerViewDetail;
        this.tabLayout = tabLayout;
        this.title = title;
        this.videoTrailer = videoTrailer;
        this.videoTrailerGradient = videoTrailerGradient;
        this.videoTrailerType = videoTrailerType;
    }

    /**
     * Returns the same root instance on every call, because the field is final and set only in the
     * constructor.
     */
    public final NestedScrollView getRoot() {
        return this.root;
    }
}
