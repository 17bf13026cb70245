/*
 * Applies a choice from a filter list to the MovieBoxProHost's list data, then reloads the list
 * from its first page. Kind 0 treats the picked KeyValue as a sort order, and any other kind
 * treats it as a genre. When the host's type is 1, the value is also stored in the matching
 * primary field. The adapter is then cleared, along with the primary or secondary item list that
 * matches type, and that side's page is reset to 1 before loadItems runs.
 */
package app.ui.filter;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import java.util.List;

import mbp.MovieListData;

import app.movie.ui.MovieListAdapter;

import app.ui.ItemSelectListener;

import app.util.Intrinsics;

public final class FilterItemListener implements ItemSelectListener {
   public final int kind;
   public final MovieBoxProHost filter;
   public final List items;

   public FilterItemListener(MovieBoxProHost filter, List items, int kind) {
      this.kind = kind;
      this.filter = filter;
      this.items = items;
   }

   @Override
   public final void onItemSelected(int position) {
      int flag;
      MovieBoxProHost filter;
      List items;
      MovieListData data;
      int type;
      KeyValue value;
      MovieListAdapter adapter;
      switch(this.kind) {
      case 0:
         flag = MovieBoxProHost.DEFAULT_FLAG;
         filter = this.filter;
         items = this.items;
         data = filter.getListData();
         type = filter.type;
         // position indexes the options list given at construction, so it must be within its size
         // or get throws IndexOutOfBoundsException.
         value = (KeyValue)items.get(position);
         Intrinsics.checkNotNullParameter(value, "sortOrder");
         if (type == 1) {
            data.primarySortOrder = value;
         }

         // sortOrder is written for every type, so a type-1 host updates both fields. For example,
         // picking index 2 with type 1 sets primarySortOrder and sortOrder to the same item.
         data.sortOrder = value;
         // onFilterChanged runs while the new value is already stored but the old items and page
         // are still in place.
         filter.onFilterChanged();
         adapter = filter.adapter;
         if (adapter != null) {
            adapter.clearItems();
            data = filter.getListData();
            // Only the list for the current type is cleared; the other side keeps its items and
            // its page number.
            if (filter.type == 1) {
               data.primaryItems.clear();
            } else {
               data.secondaryItems.clear();
            }

            data = filter.getListData();
            if (filter.type == 1) {
               data.primaryPage = 1;
            } else {
               data.secondaryPage = 1;
            }

            filter.loadItems();
            return;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
      default:
         flag = MovieBoxProHost.DEFAULT_FLAG;
         filter = this.filter;
         items = this.items;
         data = filter.getListData();
         type = filter.type;
         value = (KeyValue)items.get(position);
         Intrinsics.checkNotNullParameter(value, "genre");
         // As with sort order, type 1 also records the genre in primaryGenre, and genre itself is
         // set for every type.
         if (type == 1) {
            data.primaryGenre = value;
         }

         data.genre = value;
         filter.onFilterChanged();
         adapter = filter.adapter;
         if (adapter != null) {
            adapter.clearItems();
            data = filter.getListData();
            if (filter.type == 1) {
               data.primaryItems.clear();
            } else {
               data.secondaryItems.clear();
            }

            data = filter.getListData();
            if (filter.type == 1) {
               data.primaryPage = 1;
            } else {
               data.secondaryPage = 1;
            }

            filter.loadItems();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
      }
   }
}
