/*
 * Gives a movie details screen typed fields for its views, so it never looks them up by id itself.
 * inflate() builds the layout with no parent, fetches every child through Views.require, casts
 * each to its widget class and passes them all to the constructor in one call. A missing id stops
 * inflation with an exception naming that id, so every field of a finished binding holds a view.
 * scrollView gets the same argument as nestedScrollView, so the two names always refer to one
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.moviehd_view_movie, inflated by inflate().
 */
public final class MovieViewBinding {
    /**
     * The detached root of the inflated layout, which the caller places on screen; every other
     * field was found beneath it by id.
     */
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final MaterialButton btnImdb;
    public final MaterialButton btnWatch;
    public final MaterialTextView desc;
    public final CircularProgressIndicator loading;
    public final NestedScrollView nestedScrollView;
    public final ShapeableImageView poster;
    public final WebView pvtBanner;
    public final TableLayout tabLayout;
    public final MaterialTextView title;
    public final MaterialToolbar toolbar;
    /** The same view as nestedScrollView. */
    public final NestedScrollView scrollView;

    /** The last argument is the layout variant the inflating code passes; this layout has one. */
    public MovieViewBinding(ConstraintLayout root, RelativeLayout adView, MaterialButton btnImdb, MaterialButton btnWatch, MaterialTextView desc, CircularProgressIndicator loading, NestedScrollView nestedScrollView, ShapeableImageView poster, WebView pvtBanner, TableLayout tabLayout, MaterialTextView title, MaterialToolbar toolbar, int variant) {
        this.root = root;
        this.adView = adView;
        this.btnImdb = btnImdb;
        this.btnWatch = btnWatch;
        this.desc = desc;
        this.loading = loading;
        this.nestedScrollView = nestedScrollView;
        this.poster = poster;
        this.pvtBanner = pvtBanner;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.scrollView = nestedScrollView;
    }

    /**
     * A null parent with attachToRoot false leaves the root unattached, and its layout_ attributes
     * are not applied until it is given a parent. A cast fails with ClassCastException if a
     * widget's class in the layout changes.
     */
    public static MovieViewBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.moviehd_view_movie, null, false);
        // Arguments must keep the constructor's order. btnImdb and btnWatch share a type, as do
        // desc and title, so swapping either pair still compiles but binds the wrong view.
        return new MovieViewBinding(root,
                (RelativeLayout) Views.require(root, R.id.adView),
                (MaterialButton) Views.require(root, R.id.btnImdb),
                (MaterialButton) Views.require(root, R.id.btnWatch),
                (MaterialTextView) Views.require(root, R.id.desc),
                (CircularProgressIndicator) Views.require(root, R.id.loading),
                (NestedScrollView) Views.require(root, R.id.nestedScrollView),
                (ShapeableImageView) Views.require(root, R.id.poster),
                (WebView) Views.require(root, R.id.pvtBanner),
                (TableLayout) Views.require(root, R.id.tabLayout),
                (MaterialTextView) Views.require(root, R.id.title),
                (MaterialToolbar) Views.require(root, R.id.toolbar),
                1);
    }
}
