/*
 * Holds the root, title and poster views of an inflated movie item, so binding code reaches them
 * through fields instead of repeated lookups.
 */
package ui.home.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MovieViewHolder extends RecyclerView.ViewHolder {

    public final MaterialTextView title;
    public final ShapeableImageView poster;
    public final ConstraintLayout root;

    /**
     * Each check fails at construction, naming the field, if the binding lacks that view; the root
     * passed to super is also kept as root.
     */
    public MovieViewHolder(ItemMovieBinding binding) {
        super(binding.root);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "itemView.root");
        this.root = root;

        MaterialTextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        this.title = title;

        ShapeableImageView poster = binding.poster;
        Intrinsics.checkNotNullExpressionValue(poster, "itemView.poster");
        this.poster = poster;

    }
}
