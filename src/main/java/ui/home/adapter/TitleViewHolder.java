/*
 * Wraps an ItemMovieBinding row, copying its root, poster and title into fields. The root serves
 * both as the itemView that RecyclerView uses and as the public root field for callers.
 */
package ui.home.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
   public final ConstraintLayout root;
   public final ShapeableImageView poster;
   public final MaterialTextView title;

   public TitleViewHolder(ItemMovieBinding binding) {
      super(binding.root);
      ConstraintLayout root = binding.root;
      this.root = root;
      ShapeableImageView poster = binding.poster;
      this.poster = poster;
      MaterialTextView title = binding.title;
      this.title = title;
   }
}
