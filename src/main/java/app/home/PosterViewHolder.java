/*
 * Keeps the root, poster image and title of an ItemMovieBinding, so that ContentAdapter's poster
 * binding can set the card width, text, image and click handler without searching for views.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import runtime.Intrinsics;

import databinding.ItemMovieBinding;

public final class PosterViewHolder extends RecyclerView.ViewHolder
{
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final MaterialTextView title;

    public PosterViewHolder(ItemMovieBinding binding)
    {
        // The binding root becomes the holder's item view and is also kept as root for width
        // changes and clicks.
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
