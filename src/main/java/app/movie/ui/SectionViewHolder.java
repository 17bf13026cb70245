/*
 * Holds the views of a section row from a MainPageBinding: a top layout, title and "more" text
 * views, and a nested RecyclerView, all taken once in the constructor.
 */
package app.movie.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.MainPageBinding;

import b1.Intrinsics;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout layoutTop;
    public final MaterialTextView moreLabel;
    public final RecyclerView recyclerView;
    public final MaterialTextView title;

    public SectionViewHolder(MainPageBinding binding) {
        super(binding.root);

        ConstraintLayout layoutTop = binding.layoutTop;
        Intrinsics.d(layoutTop, "itemView.layoutTop");
        this.layoutTop = layoutTop;

        MaterialTextView title = binding.title;
        Intrinsics.d(title, "itemView.title");
        this.title = title;

        // The binding's more view is exposed under the name moreLabel.
        MaterialTextView more = binding.more;
        Intrinsics.d(more, "itemView.more");
        this.moreLabel = more;

        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.d(recyclerView, "itemView.recyclerView");
        this.recyclerView = recyclerView;
    }
}
