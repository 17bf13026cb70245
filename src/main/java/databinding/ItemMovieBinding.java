/*
 * Wraps one poster-and-title cell. All four inflate methods end in inflate(), which builds
 * R.layout.item_movie and stores kind 0. So a binding from inflate2, inflateRow or inflateGrid
 * cannot be told apart by kind; only a binding built directly through the constructor carries
 * another value.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanlevik.androidstreaming.movies.R;

/**
 * Views of a poster cell (poster over its title): R.layout.item_movie through the inflate methods, or
 * an adapter layout of the same shape found by the adapter and handed to the constructor with the
 * number of the layout (kind).
 */
public final class ItemMovieBinding {
    public final ConstraintLayout root;
    /** The root under its other name. */
    public final ConstraintLayout rootView;
    public final ShapeableImageView poster;
    public final MaterialTextView title;
    public final int kind;

    /**
     * root is stored twice, in root and rootView, so both fields always name the same object.
     */
    public ItemMovieBinding(ConstraintLayout root, ShapeableImageView poster, MaterialTextView title, int kind) {
        this.root = root;
        this.rootView = root;
        this.poster = poster;
        this.title = title;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /** Inflates R.layout.item_movie into parent's layout params (not attached); a missing view is reported by its id name. */
    public static ItemMovieBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_movie, parent, false);
        // The layout's top view must be a ConstraintLayout or this cast throws ClassCastException;
        // the trailing 0 is the kind every inflate path records.
        return new ItemMovieBinding((ConstraintLayout) view,
                (ShapeableImageView) Views.require(view, R.id.poster),
                (MaterialTextView) Views.require(view, R.id.title), 0);
    }

    /** The cell of a second adapter view type: the same layout. */
    public static ItemMovieBinding inflate2(LayoutInflater inflater, ViewGroup parent) {
        // Delegates unchanged, so the result is identical to inflate(), kind 0 included;
        // inflateRow and inflateGrid do the same.
        return inflate(inflater, parent);
    }

    /** The cell of a one-column list: the same layout. */
    public static ItemMovieBinding inflateRow(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }

    /** The cell of a grid: the same layout. */
    public static ItemMovieBinding inflateGrid(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }
}
