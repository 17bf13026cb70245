/*
 * Holds the title and nested RecyclerView of a section binding, so a section row's header text and
 * inner list can be set directly.
 */
package ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.FragmentWatchMoviesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

     public final MaterialTextView title;
     public final RecyclerView recyclerView;

    /**
     * A null title or recyclerView in the binding fails here, at construction.
     */
    public SectionViewHolder(FragmentWatchMoviesBinding binding) {
        super(binding.root);


        MaterialTextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        this.title = title;

        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "itemView.recyclerView");
        this.recyclerView = recyclerView;
    }
}
