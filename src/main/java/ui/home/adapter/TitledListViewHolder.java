/*
 * Keeps the title and nested RecyclerView of a TitledListBinding row. StateHolder creates it for
 * type 1 and sets a horizontal list and a counted title on each bind.
 */
package ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.TitledListBinding;

public final class TitledListViewHolder extends RecyclerView.ViewHolder {
   public final RecyclerView recyclerView;
   public final MaterialTextView titleView;

   public TitledListViewHolder(TitledListBinding binding) {
      super(binding.root);
      MaterialTextView title = binding.title;
      this.titleView = title;
      RecyclerView list = binding.recyclerView;
      this.recyclerView = list;
   }
}
