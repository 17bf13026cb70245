/*
 * Handles a tap on the sort or genre selector of a MovieBoxProHost. While the host is requesting,
 * the tap is ignored. Otherwise the app's ad manager dispatches for the host activity with a
 * FilterOptionsLoader as the action to run. Kind 0 passes the sort labels and options with loader
 * kind 0, and any other kind passes the genre lists with loader kind 1. The labels are shown in
 * the dialog, and the options supply the KeyValue that gets applied.
 */
package app.ui.filter;

import android.view.View;

import com.lanlevik.androidstreaming.movies.core.App;

import app.ads.ActionDispatcher;

import base.HostActivity;

import d7.AppHolder;

import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterOptionClickListener implements View.OnClickListener {
   public final int kind;
   public final MovieBoxProHost filter;
   public final List labels;
   public final List options;

   public FilterOptionClickListener(MovieBoxProHost filter, ArrayList labels, List options, int kind) {
      this.kind = kind;
      this.filter = filter;
      this.labels = labels;
      this.options = options;
   }

   @Override
   public final void onClick(View view) {
      int flag;
      MovieBoxProHost filter;
      List labels;
      List options;
      AppHolder holder;
      ActionDispatcher dispatcher;
      switch(this.kind) {
      case 0:
         flag = MovieBoxProHost.DEFAULT_FLAG;
         filter = this.filter;
         labels = this.labels;
         options = this.options;
         Intrinsics.checkNotNullParameter(filter, "this$0");
         Intrinsics.checkNotNullParameter(labels, "$listSortStr");
         Intrinsics.checkNotNullParameter(options, "$listSort");
         // Taps are dropped while requesting is set, so a new selection and reload cannot start in
         // the middle of a request.
         if (filter.requesting) {
            return;
         }

         holder = filter.init;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
         }

         // init is read twice, once for the ad manager and once for the host activity, and both
         // reads must find it set or Intrinsics throws.
         dispatcher = ((App)holder.app).getAdManager();
         holder = filter.init;
         if (holder != null) {
            dispatcher.dispatch((HostActivity)holder.host, false, new FilterOptionsLoader(filter, labels, options, 0));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("init");
         throw null;
      default:
         flag = MovieBoxProHost.DEFAULT_FLAG;
         filter = this.filter;
         Intrinsics.checkNotNullParameter(filter, "this$0");
         labels = this.labels;
         Intrinsics.checkNotNullParameter(labels, "$listGenreStr");
         options = this.options;
         Intrinsics.checkNotNullParameter(options, "$listGenre");
         if (filter.requesting) {
            return;
         }

         holder = filter.init;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
         }

         dispatcher = ((App)holder.app).getAdManager();
         holder = filter.init;
         if (holder != null) {
            dispatcher.dispatch((HostActivity)holder.host, false, new FilterOptionsLoader(filter, labels, options, 1));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("init");
         throw null;
      }
   }
}
