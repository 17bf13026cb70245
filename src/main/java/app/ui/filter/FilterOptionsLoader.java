/*
 * An action handed to the ad manager's dispatch that opens a GenreDialog on the host activity,
 * showing the label list. The dialog's selection goes to a FilterItemListener over the option
 * list. Kind 0 builds a sort-order listener and any other kind a genre listener, following the
 * kind chosen by FilterOptionClickListener.
 */
package app.ui.filter;

import app.ads.Action;

import base.GenreDialog;

import base.HostActivity;

import d7.AppHolder;

import app.util.Intrinsics;

import java.util.List;

public final class FilterOptionsLoader implements Action {
   public final int kind;
   public final MovieBoxProHost filter;
   public final List labels;
   public final List options;

   public FilterOptionsLoader(MovieBoxProHost filter, List labels, List options, int kind) {
      this.kind = kind;
      this.filter = filter;
      this.labels = labels;
      this.options = options;
   }

   @Override
   public final void run() {
      AppHolder holder;
      switch(this.kind) {
      case 0:
         holder = this.filter.init;
         if (holder != null) {
            // No reference to the dialog is kept, so this loader has no way to close or update it
            // afterwards.
            new GenreDialog((HostActivity)holder.host, this.labels, new FilterItemListener(this.filter, this.options, 0));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("init");
         throw null;
      default:
         holder = this.filter.init;
         if (holder != null) {
            new GenreDialog((HostActivity)holder.host, this.labels, new FilterItemListener(this.filter, this.options, 1));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("init");
            throw null;
         }
      }
   }
}
