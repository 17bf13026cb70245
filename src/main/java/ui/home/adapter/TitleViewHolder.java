package ui.home.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
   public final ConstraintLayout rootLayout;
   public final ShapeableImageView posterView;
   public final MaterialTextView titleView;

   /**
    * Keeps the root layout alongside poster and title, all taken directly from ItemMovieBinding.
    * The root is also the holder's itemView.
    */
   public TitleViewHolder(ItemMovieBinding binding) {
      super(binding.root);
      ConstraintLayout root = binding.root;
      this.rootLayout = root;
      ShapeableImageView poster = binding.poster;
      this.posterView = poster;
      MaterialTextView title = binding.title;
      this.titleView = title;
   }
}
