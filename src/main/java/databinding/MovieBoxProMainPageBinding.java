/*
 * Inflates a main page layout with movies and TV show buttons, a header area, a list, a loading
 * indicator and an ad slot, keeping each view in a public final field. inflate() inflates with no
 * parent, casts the top view, and passes every child it looks up by id straight into the
 * constructor, so all fields point into one tree. Callers reach the root through the root field.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.movieboxpro_main_page, inflated by inflate().
 */
public final class MovieBoxProMainPageBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final MaterialButton btnMovies;
    public final MaterialButton btnTvShow;
    public final ConstraintLayout layoutTop;
    public final CircularProgressIndicator loading;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * btnMovies and btnTvShow share a type and sit next to each other, so swapping them still
     * compiles but swaps the buttons.
     */
    public MovieBoxProMainPageBinding(ConstraintLayout root, RelativeLayout adView, MaterialButton btnMovies, MaterialButton btnTvShow, ConstraintLayout layoutTop, CircularProgressIndicator loading, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.btnMovies = btnMovies;
        this.btnTvShow = btnTvShow;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static MovieBoxProMainPageBinding inflate(LayoutInflater inflater) {
        // A top view that is not a ConstraintLayout throws ClassCastException here, before any
        // child lookup; the null parent leaves the root without container layout params.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.movieboxpro_main_page, null, false);
        // Lookups run left to right in the listed order, the same as the constructor's parameters.
        return new MovieBoxProMainPageBinding(root,
                (RelativeLayout) Views.require(root, R.id.adView),
                (MaterialButton) Views.require(root, R.id.btnMovies),
                (MaterialButton) Views.require(root, R.id.btnTvShow),
                (ConstraintLayout) Views.require(root, R.id.layoutTop),
                (CircularProgressIndicator) Views.require(root, R.id.loading),
                (RecyclerView) Views.require(root, R.id.recyclerView),
                (MaterialToolbar) Views.require(root, R.id.toolbar));
    }
}
