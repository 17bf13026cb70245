/*
 * Inflates a movie detail layout and keeps its views as public final fields. inflate() builds the
 * tree with no parent, casts the top view to ConstraintLayout, then looks up each child by id and
 * hands all of them to the constructor. The constructor can also be called directly with views
 * found elsewhere, and then nothing checks them. No getRoot() is declared, so callers read the
 * root field.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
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
 * Views of R.layout.lok_view_movies, inflated by inflate().
 */
public final class LokViewMoviesBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final MaterialButton btnImdb;
    public final MaterialButton btnWatch;
    public final MaterialTextView description;
    public final CircularProgressIndicator loading;
    public final ShapeableImageView poster;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    /**
     * btnImdb and btnWatch share a type, so swapping them compiles but binds each field to the
     * other button.
     */
    public LokViewMoviesBinding(ConstraintLayout root, RelativeLayout adView, MaterialButton btnImdb, MaterialButton btnWatch, MaterialTextView description, CircularProgressIndicator loading, ShapeableImageView poster, RecyclerView recyclerView, NestedScrollView scrollView, MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.btnImdb = btnImdb;
        this.btnWatch = btnWatch;
        this.description = description;
        this.loading = loading;
        this.poster = poster;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public static LokViewMoviesBinding inflate(LayoutInflater inflater) {
        // The cast happens before any lookup, so a layout whose top view is not a ConstraintLayout
        // fails with ClassCastException at once; the null parent means the root carries no
        // container layout params.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.lok_view_movies, null, false);
        // Lookups run left to right in the order listed, matching the constructor's parameter
        // order.
        return new LokViewMoviesBinding(root,
                (RelativeLayout) Views.require(root, R.id.adView),
                (MaterialButton) Views.require(root, R.id.btnImdb),
                (MaterialButton) Views.require(root, R.id.btnWatch),
                (MaterialTextView) Views.require(root, R.id.description),
                (CircularProgressIndicator) Views.require(root, R.id.loading),
                (ShapeableImageView) Views.require(root, R.id.poster),
                (RecyclerView) Views.require(root, R.id.recyclerView),
                (NestedScrollView) Views.require(root, R.id.scrollView),
                (MaterialToolbar) Views.require(root, R.id.toolbar));
    }
}
