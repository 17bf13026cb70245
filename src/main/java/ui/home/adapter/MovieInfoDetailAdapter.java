/*
 * Binds a list of MovieInfoDetailSub entries into rows that each hold a title and a description,
 * inflating every row from its own layout into a TitleDescViewHolder. The title shows only when it
 * is non-empty. The description shows only when it is non-empty and showDesc is set. Entries
 * flagged by getNeedCollaps are cut to three lines with an end ellipsis; they get an
 * EllipsizeToggle when expandable is set, and otherwise a listener that ignores clicks.
 */
package ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ScreenHelpers;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.model.MovieInfoDetailSub;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import base.HostActivity;
import databinding.TitleItemBinding;
import app.util.EllipsizeToggle;

public final class MovieInfoDetailAdapter extends RecyclerView.Adapter {
   public final HostActivity activity;
   /**
    * Stored as given, not copied. Each element is cast to MovieInfoDetailSub when its row is
    * bound, and getItemCount reads this list's current size.
    */
   public final List list;
   public final boolean showDesc;
   public final boolean expandable;

   public MovieInfoDetailAdapter(HostActivity activity, List list, boolean showDesc, boolean expandable) {
      super();
      this.activity = activity;
      this.list = list;
      this.showDesc = showDesc;
      this.expandable = expandable;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      TitleDescViewHolder holder = (TitleDescViewHolder)viewHolder;
      MovieInfoDetailSub sub = (MovieInfoDetailSub)this.list.get(position);
      // 0 is View.VISIBLE. On every bind each text view is set either visible or GONE, because a
      // reused holder may still carry the state of the entry it showed last.
      byte visible = 0;
      MaterialTextView textView;
      byte hasText;
      if (sub.getTitle().length() > 0) {
         hasText = 1;
      } else {
         hasText = 0;
      }

      if (hasText != 0) {
         textView = holder.titleView;
         String title = sub.getTitle();
         textView.setText(title);
         textView.setVisibility(visible);
      } else {
         holder.titleView.setVisibility(View.GONE);
      }

      if (sub.getDesc().length() > 0) {
         hasText = 1;
      } else {
         hasText = 0;
      }

      textView = holder.descView;
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      // An empty description is hidden even when showDesc is set, and a non-empty one is hidden
      // when showDesc is clear.
      if (hasText != 0 && this.showDesc) {
         textView.setText(sub.getDesc());
         if (sub.getNeedCollaps()) {
            textView.setMaxLines(3);
            textView.setEllipsize(truncateAt);
            if (this.expandable) {
               textView.setOnClickListener(new EllipsizeToggle(textView, 3));
            } else {
               // A listener that ignores clicks replaces any EllipsizeToggle left on this reused
               // view from an earlier collapsible entry.
               textView.setOnClickListener(new NoOpClickListener(1));
            }
         } else {
            // Clears the three-line limit and the ellipsis that a reused holder may carry over
            // from a collapsed entry.
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
         }

         textView.setVisibility(visible);
      } else {
         textView.setVisibility(View.GONE);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(this.activity);
      View view = inflater.inflate(R.layout.imdb_adapter_movie_info_detail_sub, parent, false);
      // missingId follows the lookup in progress, so the exception names the first absent child;
      // desc is checked before title.
      int missingId = R.id.desc;
      MaterialTextView descView = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.desc, view);
      if (descView != null) {
         missingId = R.id.title;
         MaterialTextView titleView = (MaterialTextView)ScreenHelpers.findChildViewById(R.id.title, view);
         if (titleView != null) {
            ConstraintLayout root = (ConstraintLayout)view;
            TitleItemBinding binding = new TitleItemBinding(root, descView, titleView, 2);
            return new TitleDescViewHolder(binding);
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      return this.list.size();
   }
}
