/*
 * Caches the title text view and the nested RecyclerView from a FragmentWatchMoviesBinding and
 * uses the binding's root as the item view. Each view is checked for null before it is stored.
 */
package ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentWatchMoviesBinding;

public final class SectionViewHolder2 extends RecyclerView.ViewHolder {
    public final MaterialTextView title;
    public final RecyclerView recyclerView;

    public SectionViewHolder2(FragmentWatchMoviesBinding binding) {
        super(binding.root);
        MaterialTextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        this.title = title;
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "itemView.recyclerView");
        this.recyclerView = recyclerView;
    }
}
