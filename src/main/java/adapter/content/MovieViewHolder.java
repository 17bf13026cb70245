/*
 * Holds the views of one movie list item, taken from a generated binding: the root layout becomes
 * the RecyclerView holder's item view and is kept in a field, along with the poster image and
 * title text.
 */
package adapter.content;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b1.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ItemMovieBinding;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
   public final ConstraintLayout root;
   public final ShapeableImageView poster;
   public final MaterialTextView title;

   public MovieViewHolder(ItemMovieBinding itemView) {
      super(itemView.rootView);
      ConstraintLayout rootView = itemView.rootView;
      // Each binding view is checked non-null before it is stored, so a missing view fails while
      // the holder is being built rather than on later use.
      Intrinsics.checkNotNullExpressionValue(rootView, "itemView.root");
      this.root = rootView;
      ShapeableImageView posterView = itemView.poster;
      Intrinsics.checkNotNullExpressionValue(posterView, "itemView.poster");
      this.poster = posterView;
      MaterialTextView titleView = itemView.title;
      Intrinsics.checkNotNullExpressionValue(titleView, "itemView.title");
      this.title = titleView;
   }
}
