/*
 * Binds the watch page layout. inflate() builds it with no parent, and the private constructor
 * looks up the toolbar, list, progress indicator and ad holder through find(). A binding therefore
 * only exists when all four views are present, and the error for a missing one names its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevik.androidstreaming.movies.R;

/** View binding of layout watch_movie_page (WatchMoviePage): the root and each view it uses. */
public final class WatchMoviePageBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.ListView listView;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressCircular;
    public final android.widget.RelativeLayout adView;

    private WatchMoviePageBinding(View view) {
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) view;
        this.toolbar = find(view, R.id.toolbar);
        this.listView = find(view, R.id.listView);
        this.progressCircular = find(view, R.id.progressCircular);
        this.adView = find(view, R.id.adView);
    }

    public static WatchMoviePageBinding inflate(LayoutInflater inflater) {
        return new WatchMoviePageBinding(inflater.inflate(R.layout.watch_movie_page, null, false));
    }

    /**
     * The unchecked cast lets each field's declared type choose T. Because of erasure, a view of
     * the wrong class is not caught here; it fails with ClassCastException at the assignment in
     * the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
