/*
 * Caches the views of a MainPageBinding (a top layout, a title text and a nested RecyclerView),
 * with the binding root as the item view. Code that binds the row can reach these views directly
 * instead of looking them up again.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.MainPageBinding;

public final class SeasonViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout layoutTop;
    public final RecyclerView recyclerView;
    public final MaterialTextView title;

    public SeasonViewHolder(MainPageBinding binding) {
        super(binding.root);
        ConstraintLayout layoutTop = binding.layoutTop;
        this.layoutTop = layoutTop;
        MaterialTextView title = binding.title;
        this.title = title;
        RecyclerView recyclerView = binding.recyclerView;
        this.recyclerView = recyclerView;
    }
}
