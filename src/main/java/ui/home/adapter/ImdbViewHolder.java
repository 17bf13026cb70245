package ui.home.adapter;

import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.AppHolder;

public final class ImdbViewHolder extends RecyclerView.ViewHolder {
   public final ConstraintLayout rootLayout;
   public final TableLayout tabLayout;
   public final ShapeableImageView posterView;
   public final MaterialTextView titleView;

   /**
    * Takes title, poster and table from the AppHolder slots fifth, third and fourth. Any other
    * view type in those slots fails the cast here. The root is both itemView and rootLayout.
    */
   public ImdbViewHolder(AppHolder appHolder) {
      super(appHolder.getRoot());
      ConstraintLayout root = appHolder.getRoot();
      this.rootLayout = root;
      MaterialTextView title = (MaterialTextView)appHolder.fifth;
      this.titleView = title;
      ShapeableImageView poster = (ShapeableImageView)appHolder.third;
      this.posterView = poster;
      TableLayout tabs = (TableLayout)appHolder.fourth;
      this.tabLayout = tabs;
   }
}
