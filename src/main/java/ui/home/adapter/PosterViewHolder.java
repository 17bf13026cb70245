/*
 * Wraps a MovieCardBinding row, keeping its root as the item view and its poster, cast to
 * ShapeableImageView, as posterView.
 */
package ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import base.MovieCardBinding;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
   public final ShapeableImageView posterView;

   public PosterViewHolder(MovieCardBinding binding) {
      super(binding.getRoot());
      ShapeableImageView poster = (ShapeableImageView)binding.poster;
      this.posterView = poster;
   }
}
