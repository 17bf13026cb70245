/*
 * Inflates the favourites layout and keeps its ad slot, list and toolbar, or takes views a caller
 * already found through the public constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of R.layout.imdb_favorite_movies, filled by inflate().
 */
public final class ImdbFavoriteMoviesBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ImdbFavoriteMoviesBinding(ConstraintLayout root, RelativeLayout adView, RecyclerView recyclerView,
                                     MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates the layout without a parent; a view the screen needs that is missing is reported by
     * its id name.
     */
    public static ImdbFavoriteMoviesBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout params from XML are not kept, so whatever adds the root
        // decides its size.
        View view = inflater.inflate(R.layout.imdb_favorite_movies, null, false);
        // Views.require throws for a missing id, so a returned binding always has all three views;
        // the root cast assumes a ConstraintLayout.
        return new ImdbFavoriteMoviesBinding((ConstraintLayout) view,
                (RelativeLayout) Views.require(view, R.id.adView),
                (RecyclerView) Views.require(view, R.id.recyclerView),
                (MaterialToolbar) Views.require(view, R.id.toolbar));
    }
}
