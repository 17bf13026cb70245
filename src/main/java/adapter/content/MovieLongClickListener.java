/*
 * Handles a long press on a movie item by following the adapter's listener to its page fragment,
 * taking the ad manager from the page's app holder, and asking it to show an interstitial on the
 * holder's activity with a runnable that carries the page and the movie. The page's holder
 * reference must be set before any long press happens, or the handler throws.
 */
package adapter.content;

import android.view.View;

import b1.Intrinsics;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.MainMovie;

import base.HostActivity;
import d7.AppHolder;
import app.ads.ActionDispatcher;
import app.movies.download.MainPageFragment;
import app.movies.download.MovieActionRunnable;
import app.movies.download.PageCallback;

public final class MovieLongClickListener implements View.OnLongClickListener {
   public final ContentAdapter host;
   public final MainMovie movie;

   public MovieLongClickListener(ContentAdapter host, MainMovie movie) {
      this.host = host;
      this.movie = movie;
   }

   @Override
   public final boolean onLongClick(View view) {
      ContentAdapter adapter = this.host;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      MainMovie mainMovie = this.movie;
      Intrinsics.checkNotNullParameter(mainMovie, "$mainMovie");
      // The cast assumes the adapter's listener is a PageCallback; any other listener type fails
      // with ClassCastException.
      PageCallback callback = (PageCallback) adapter.listener;
      MainPageFragment page = callback.page;
      AppHolder holder = page.activityRef;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("init");
         throw null;
      }
      ActionDispatcher adManager = ((App) holder.app).getAdManager();
      // The holder is read and checked a second time before its activity is used.
      AppHolder currentHolder = page.activityRef;
      if (currentHolder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("init");
         throw null;
      } else {
         adManager.showInterstitial((HostActivity) currentHolder.activity, false, new MovieActionRunnable(page, mainMovie, 0));
         // Returning true consumes the long press, so no ordinary click is delivered after it.
         return true;
      }
   }
}
