/*
 * Follows the same pattern for the watch layout: inflate or bind builds the binding, and the
 * private constructor fetches the toolbar, list, progress indicator and ad slot through find,
 * which throws on any missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevik.androidstreaming.movies.R;

/** View binding of layout chd_svr_watch_movie (the ChdSvr and WeTv watch screens): the root and each view with an id. */
public final class ChdSvrWatchMovieBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressCircular;
    public final android.widget.RelativeLayout adView;

    private ChdSvrWatchMovieBinding(View view) {
        // bind expects the layout's root; any other view fails this cast.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) view;
        this.appbarLayout = find(view, R.id.appbarLayout);
        this.toolbar = find(view, R.id.toolbar);
        this.recyclerView = find(view, R.id.recyclerView);
        // This id is progress_circular, unlike the camelCase ids beside it, while the field is
        // progressCircular.
        this.progressCircular = find(view, R.id.progress_circular);
        this.adView = find(view, R.id.adView);
    }

    public static ChdSvrWatchMovieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChdSvrWatchMovieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does, so both paths end in bind.
        View view = inflater.inflate(R.layout.chd_svr_watch_movie, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChdSvrWatchMovieBinding bind(View view) {
        return new ChdSvrWatchMovieBinding(view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // Failing here at bind time is earlier and clearer than a null dereference later in
            // the screen.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
