/*
 * Keeps the root, title and poster image of an ItemMovieBinding, the same three views that
 * PosterViewHolder keeps, so a binder can set text and image and size the card directly.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import runtime.Intrinsics;

import databinding.ItemMovieBinding;

public final class TitlePosterViewHolder extends RecyclerView.ViewHolder
{
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final MaterialTextView title;

    public TitlePosterViewHolder(ItemMovieBinding binding)
    {
        // The binding root becomes the item view and is also kept as root.
        super(binding.root);

        ConstraintLayout root = binding.root;
        Intrinsics.d(root, "itemView.root");
        this.root = root;

        MaterialTextView title = binding.title;
        Intrinsics.d(title, "itemView.title");
        this.title = title;

        ShapeableImageView poster = binding.poster;
        Intrinsics.d(poster, "itemView.poster");
        this.poster = poster;
    }

}
