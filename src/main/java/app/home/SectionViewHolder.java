/*
 * Keeps the header layout, title and nested RecyclerView of a MainPageBinding; ContentAdapter sets
 * the title text, attaches a new horizontal adapter to recyclerView and puts the click handler on
 * layoutTop.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import runtime.Intrinsics;

import databinding.MainPageBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialTextView title;
    public final RecyclerView recyclerView;
    public final ConstraintLayout layoutTop;

    public SectionViewHolder(MainPageBinding binding)
    {
        // The binding root, a ConstraintLayout, becomes the item view.
        super(binding.root);

        ConstraintLayout layoutTop = binding.layoutTop;
        Intrinsics.d(layoutTop, "itemView.layoutTop");
        this.layoutTop = layoutTop;

        MaterialTextView title = binding.title;
        Intrinsics.d(title, "itemView.title");
        this.title = title;

        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.d(recyclerView, "itemView.recyclerView");
        this.recyclerView = recyclerView;
    }

}
