package ui.home.adapter;

import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.AppHolder;

public final class ImdbViewHolder extends RecyclerView.ViewHolder {
   public final ConstraintLayout root;
   public final TableLayout tabLayout;
   public final ShapeableImageView poster;
   public final MaterialTextView title;

   /**
    * Takes title, poster and table from the AppHolder slots fifth, third and fourth. Any other
    * view type in those slots fails the cast here. The root is both itemView and root.
    */
   public ImdbViewHolder(AppHolder appHolder) {
      super(appHolder.getRoot());
      ConstraintLayout root = appHolder.getRoot();
      this.root = root;
      MaterialTextView title = (MaterialTextView)appHolder.fifth;
      this.title = title;
      ShapeableImageView poster = (ShapeableImageView)appHolder.third;
      this.poster = poster;
      TableLayout tabs = (TableLayout)appHolder.fourth;
      this.tabLayout = tabs;
   }
}
