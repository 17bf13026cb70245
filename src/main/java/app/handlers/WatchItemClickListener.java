/*
 * Reacts to a tap on a list item on one of the two watch screens by calling the ad manager's
 * showAd with a StreamLoadTask that carries the tapped position. Kind 0 casts the owner to
 * MovieHDWatch and gives the task code 2; any other kind casts it to OneBoxWatchMovie and gives it
 * code 3.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;

import base.HostActivity;

import d7.AppHolder;

import runtime.Intrinsics;

import m3.StreamLoadTask;

public final class WatchItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * Must match the owner's class: 0 for MovieHDWatch, anything else for OneBoxWatchMovie, or the
    * cast throws.
    */
   public final int kind;
   public final HostActivity owner;

   public WatchItemClickListener(HostActivity owner, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      int i = this.kind;
      HostActivity owner = this.owner;
      switch (i) {
         case 0:
            MovieHDWatch watch = (MovieHDWatch) owner;
            int zero = MovieHDWatch.ZERO;
            // Throws if the cast owner is null, using "this$0" as the parameter name.
            Intrinsics.checkNotNullParameter(watch, "this$0");
            // init must be set before the first tap, otherwise an uninitialized-property error
            // naming "init" is thrown and no ad or load starts.
            AppHolder watchInit = watch.init;
            if (watchInit == null) {
               Intrinsics.throwUninitializedPropertyAccessException("init");
               throw null;
            } else {
               ((App) watchInit.app).getAdManager().showAd(watch, false, new StreamLoadTask(watch, position, 2));
               break;
            }
         default:
            OneBoxWatchMovie movie = (OneBoxWatchMovie) owner;
            int defaultIndex = OneBoxWatchMovie.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(movie, "this$0");
            // Same rule for the OneBox screen; the position passed on is the adapter position of
            // the tapped row.
            AppHolder movieInit = movie.init;
            if (movieInit == null) {
               Intrinsics.throwUninitializedPropertyAccessException("init");
               throw null;
            } else {
               ((App) movieInit.app).getAdManager().showAd(movie, false, new StreamLoadTask(movie, position, 3));
            }
      }
   }
}
