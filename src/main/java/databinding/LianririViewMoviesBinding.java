/*
 * Binds a movie detail layout by looking up each view by id in the private constructor. Both
 * inflate overloads and bind() end in that constructor, so inflating and binding an existing tree
 * share one lookup path. find() throws NullPointerException naming the missing id, so a binding
 * that is returned has no null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevik.androidstreaming.movies.R;

/** View binding of layout lianriri_view_movies: the root and each view with an id. */
public final class LianririViewMoviesBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final com.google.android.material.imageview.ShapeableImageView thumbnail;
    public final com.google.android.material.textview.MaterialTextView titleMovie;
    public final android.widget.TableLayout tabLayout;
    public final com.google.android.material.textview.MaterialTextView sortDesc;
    public final com.google.android.material.button.MaterialButton btnWatchMovie;
    public final com.google.android.material.button.MaterialButton findImdb;
    public final com.google.android.material.button.MaterialButton findSubscene;
    public final android.webkit.WebView pvtBanner;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressCircular;
    public final android.widget.RelativeLayout adView;

    /**
     * view must be the layout's ConstraintLayout root; the lookups then run in field order, so the
     * first id missing from that sequence is the one reported.
     */
    private LianririViewMoviesBinding(View view) {
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) view;
        this.appbarLayout = find(view, R.id.appbarLayout);
        this.toolbar = find(view, R.id.toolbar);
        this.nestedScrollView = find(view, R.id.nestedScrollView);
        this.thumbnail = find(view, R.id.thumbnail);
        this.titleMovie = find(view, R.id.titleMovie);
        this.tabLayout = find(view, R.id.tabLayout);
        this.sortDesc = find(view, R.id.sortDesc);
        this.btnWatchMovie = find(view, R.id.btnWatchMovie);
        this.findImdb = find(view, R.id.findImdb);
        this.findSubscene = find(view, R.id.findSubscene);
        this.pvtBanner = find(view, R.id.pvtBanner);
        this.progressCircular = find(view, R.id.progressCircular);
        this.adView = find(view, R.id.adView);
    }

    public static LianririViewMoviesBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives the root no parent layout params and never
        // reaches addView.
        return inflate(inflater, null, false);
    }

    public static LianririViewMoviesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; when
        // attachToParent is true the root is added below instead, which requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.lianriri_view_movies, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on any tree already built from this layout, for example one inflated elsewhere;
     * nothing is inflated here.
     */
    public static LianririViewMoviesBinding bind(View view) {
        return new LianririViewMoviesBinding(view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name, so the message
            // identifies which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // T is inferred from the field being assigned. Because of type erasure this cast checks
        // nothing here, so a view of the wrong type fails with ClassCastException at the
        // assignment in the constructor instead.
        return (T) view;
    }
}
