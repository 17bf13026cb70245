/*
 * Holds the title and description text views of a TitleItemBinding row, whose root is the item
 * view. MovieInfoDetailAdapter fills or hides both views on every bind.
 */
package ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.TitleItemBinding;

public final class TitleDescViewHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView descView;
   public final MaterialTextView titleView;

   public TitleDescViewHolder(TitleItemBinding binding) {
      super(binding.root);
      MaterialTextView title = binding.title;
      this.titleView = title;
      MaterialTextView desc = binding.desc;
      this.descView = desc;
   }
}
