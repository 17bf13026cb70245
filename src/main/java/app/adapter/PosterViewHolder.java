/*
 * Caches the root, poster image and title of an item view built by ItemMovieBinding.inflate, which
 * MoviesAdapter uses for its type 1 layout. The root is kept so the adapter can resize it and
 * attach the click listener.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final MaterialTextView title;

    public PosterViewHolder(ItemMovieBinding itemMovieBinding) {
        super(itemMovieBinding.root);
        ConstraintLayout root = itemMovieBinding.root;
        this.root = root;
        ShapeableImageView poster = itemMovieBinding.poster;
        this.poster = poster;
        MaterialTextView title = itemMovieBinding.title;
        this.title = title;
    }
}
