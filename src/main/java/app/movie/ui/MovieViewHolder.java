/*
 * Holds the same three views as MovieItemViewHolder, the root, poster and title from an
 * ItemMovieBinding, taken once when the holder is made.
 */
package app.movie.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;

import b1.Intrinsics;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final MaterialTextView title;

    public MovieViewHolder(ItemMovieBinding binding){
        // The binding's root is the item view RecyclerView recycles, and it is also exposed as
        // root.
        super(binding.root);

        ConstraintLayout root = binding.root;
        Intrinsics.d(root, "itemView.root");
        this.root = root;

        ShapeableImageView poster = binding.poster;
        Intrinsics.d(poster, "itemView.poster");
        this.poster = poster;

        MaterialTextView title = binding.title;
        Intrinsics.d(title, "itemView.title");
        this.title = title;
    }
}
