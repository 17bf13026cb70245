/*
 * Keeps the root, poster and title views of a movie item from an ItemMovieBinding, looked up once
 * when the holder is made, so binding code can fill them directly.
 */
package app.movie.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;

import b1.Intrinsics;

public final class MovieItemViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final MaterialTextView title;

    public MovieItemViewHolder(ItemMovieBinding binding) {
        // The binding's root becomes the item view given to RecyclerView.ViewHolder and is also
        // kept in the root field.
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
