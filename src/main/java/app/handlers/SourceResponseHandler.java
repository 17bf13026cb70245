/*
 * Receives a decrypted JSON string and starts loading streams on the owning watch screen, or
 * reports a failure. Kind 0 parses it with the screen's Gson as a DataSource and passes non-empty
 * sources to MovieHDWatch.resolveSources. Any other kind parses a MainWatch and passes its film
 * list to OneBoxWatchMovie.loadMovieStream starting at index 0. An exception, a null parse result
 * or an empty list dismisses the loading dialog, clears isLoading and shows a toast.
 */
package app.handlers;

import android.widget.Toast;

import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Chapter;
import com.lanlevik.services.moviehd.model.DataSource;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.onebox.model.Film;
import com.lanlevik.services.onebox.model.MainWatch;
import com.lanlevik.services.onebox.model.Video;
import com.google.gson.Gson;

import app.util.DecryptCallback;

import base.HostActivity;

import d7.AppHolder;

import progress.LoadingDialog;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SourceResponseHandler implements DecryptCallback {
   /**
    * 0 pairs a MovieHDWatch owner with a Chapter item; every other value pairs a OneBoxWatchMovie
    * with a Video.
    */
   public final int kind;
   public final HostActivity owner;
   public final Object item;

   public SourceResponseHandler(HostActivity owner, Object item, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onDecrypted(String decode) {
      int i = this.kind;
      Object item = this.item;
      HostActivity owner = this.owner;
      switch (i) {
         case 0:
            {
               // Stays set when parsing fails or no source is found, so the error toast is shown
               boolean failed = true;
               // Any Exception raised inside, such as a Gson syntax error or a failed cast, is
               // caught and ends on the toast path.
               try {
                  AppHolder holder = ((MovieHDWatch) owner).init;
                  if (holder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("init");
                     throw null;
                  }

                  // Gson returns null for empty input, which leaves failed set.
                  DataSource dataSource = (DataSource) ((Gson) holder.gson).fromJson(decode, DataSource.class);
                  if (dataSource != null) {
                     MovieHDWatch watch = (MovieHDWatch) owner;
                     Chapter chapter = (Chapter) item;
                     if (!dataSource.getSources().isEmpty()) {
                        failed = false;
                        // resolveSources is static and takes the watch explicitly; the return
                        // skips the failure block.
                        MovieHDWatch.resolveSources(watch, chapter, dataSource.getSources());
                        return;
                     }
                  }
               } catch (Exception e) {
               }

               // The loading check below sits outside the try, so an unset loadingController
               // throws instead of showing the toast.
               if (failed) {
                  MovieHDWatch watch = (MovieHDWatch) owner;
                  LoadingDialog loading = watch.loadingController;
                  if (loading == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("loading");
                     throw null;
                  }

                  loading.dismiss();
                  // Cleared together with dismissing the dialog, so the screen no longer counts as
                  // loading once the error is shown.
                  watch.isLoading = false;
                  Toast.makeText(watch, "Movie stream unavailable at this time, please try again", Toast.LENGTH_LONG).show();
               }
               return;
            }
         default:
            {
               boolean failed;
               try {
                  AppHolder holder = ((OneBoxWatchMovie) owner).init;
                  if (holder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("init");
                     throw null;
                  }

                  MainWatch mainWatch = (MainWatch) ((Gson) holder.gson).fromJson(decode, MainWatch.class);
                  if (mainWatch != null) {
                     OneBoxWatchMovie movie = (OneBoxWatchMovie) owner;
                     Video video = (Video) item;
                     if (!mainWatch.getList().isEmpty()) {
                        // A new empty list is handed in for streams, with the films and start
                        // index 0.
                        ArrayList streams = new ArrayList<>();
                        List<Film> films = mainWatch.getList();
                        int defaultIndex = OneBoxWatchMovie.DEFAULT_INDEX;
                        movie.loadMovieStream(video, streams, films, 0);
                        // Cleared only after loadMovieStream returns, so an exception thrown by
                        // that call still shows the toast.
                        failed = false;
                     } else {
                        failed = true;
                     }
                  } else {
                     failed = true;
                  }
               } catch (Exception e) {
                  failed = true;
               }

               // Covers all three failures: a null result, an empty list or an exception.
               if (failed) {
                  OneBoxWatchMovie movie = (OneBoxWatchMovie) owner;
                  LoadingDialog loading = movie.loading;
                  if (loading == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("loading");
                     throw null;
                  }

                  loading.dismiss();
                  movie.isLoading = false;
                  Toast.makeText(movie, "Movie stream unavailable at this time, please try again", Toast.LENGTH_LONG).show();
               }
               return;
            }
      }
   }
}
