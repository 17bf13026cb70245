/*
 * Same three views as PosterViewHolder, but from a binding made by ItemMovieBinding.inflate2.
 * MoviesAdapter creates it for every viewType other than 1 and binds it only when viewType is 2,
 * where the card width is never changed.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;

public final class PosterViewHolder2 extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final MaterialTextView title;

    public PosterViewHolder2(ItemMovieBinding itemMovieBinding) {
        super(itemMovieBinding.root);
        ConstraintLayout root = itemMovieBinding.root;
        this.root = root;
        ShapeableImageView poster = itemMovieBinding.poster;
        this.poster = poster;
        MaterialTextView title = itemMovieBinding.title;
        this.title = title;
    }
}
