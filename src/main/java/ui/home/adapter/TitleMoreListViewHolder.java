/*
 * Pulls a title, a nested list and a more label out of the AppHolder slots fifth, fourth and third
 * by casting. If any of those slots holds another view type, the cast fails here, and the root
 * becomes the item view.
 */
package ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import views.AppHolder;

public final class TitleMoreListViewHolder extends RecyclerView.ViewHolder {
   public final RecyclerView recyclerView;
   public final MaterialTextView titleView;
   public final MaterialTextView moreView;

   public TitleMoreListViewHolder(AppHolder appHolder) {
      super(appHolder.getRoot());
      MaterialTextView title = (MaterialTextView)appHolder.fifth;
      this.titleView = title;
      RecyclerView list = (RecyclerView)appHolder.fourth;
      this.recyclerView = list;
      MaterialTextView more = (MaterialTextView)appHolder.third;
      this.moreView = more;
   }
}
