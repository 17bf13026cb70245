/*
 * Holds the views of a toolbar, list and loading screen, built either by inflate from episode_list
 * or by a screen from its own layout. The aliases let code written against different names share
 * one object, and kind records the layout, inflate always giving 0.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of a list screen (toolbar, list, loading indicator, ad slot): R.layout.episode_list through
 * inflate(), or the screens' own list layouts of the same shape, found by the screen and handed to the
 * constructor with the number of the layout (kind).
 */
public final class EpisodeListBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final CircularProgressIndicator loading;
    /** The loading indicator under its other name. */
    public final CircularProgressIndicator progressCircular;
    public final RecyclerView recyclerView;
    /** The list under its other names. */
    public final RecyclerView list;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;
    public final int kind;

    /**
     * Each alias takes the same argument, so loading and progressCircular, and recyclerView, list
     * and recycler, are always the same view.
     */
    public EpisodeListBinding(ConstraintLayout root, RelativeLayout adView, CircularProgressIndicator loading,
            RecyclerView recyclerView, MaterialToolbar toolbar, int kind) {
        this.root = root;
        this.adView = adView;
        this.loading = loading;
        this.progressCircular = loading;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
        this.recycler = recyclerView;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /** Inflates R.layout.episode_list without a parent; a missing view is reported by its id name. */
    public static EpisodeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates R.layout.episode_list into parent's layout params, attached to it when attachToParent. */
    public static EpisodeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params here; attaching is left to addView so one path
        // covers both cases.
        View view = inflater.inflate(R.layout.episode_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would throw here; the one-argument overload
            // passes false, so it never reaches this.
            parent.addView(view);
        }
        // Views.require looks up each id, so all four must exist in episode_list, and the root
        // must be a ConstraintLayout for the cast.
        return new EpisodeListBinding((ConstraintLayout) view,
                (RelativeLayout) Views.require(view, R.id.adView),
                (CircularProgressIndicator) Views.require(view, R.id.loading),
                (RecyclerView) Views.require(view, R.id.recyclerView),
                (MaterialToolbar) Views.require(view, R.id.toolbar), 0);
    }
}
