package app.callbacks;

import android.widget.Toast;

import app.galvovio.WatchListener;

import base.HostActivity;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.galvovio.activity.GalvoVioMoreEpisodes;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.model.TBTv;

import progress.LoadingDialog;

/**
 * Receives the Watch loaded for an episode. When present it is cached under the
 * episode id and played; otherwise a "movie not available" toast is shown.
 * `kind` 0 serves GalvoVioMoreEpisodes, any other value GalvoVioViewMovies.
 */
public final class WatchCallback implements WatchListener {
   public final HostActivity activity;
   public final TBTv show;
   public final int kind;

   /**
    * kind 0 requires a GalvoVioMoreEpisodes activity, any other value a GalvoVioViewMovies one, or
    * the casts throw ClassCastException.
    */
   public WatchCallback(HostActivity activity, TBTv show, int kind) {
      super();
      this.activity = activity;
      this.show = show;
      this.kind = kind;
   }

   public void onWatchLoaded(Watch watch) {
      switch (kind) {
         // The busy flag is cleared and the dialog dismissed on both outcomes, so a null result
         // still allows another load.
         case 0: {
            ((GalvoVioMoreEpisodes) activity).loadMore = false;
            LoadingDialog loading = ((GalvoVioMoreEpisodes) activity).loading;
            loading.dismiss();
            if (watch != null) {
               ((GalvoVioMoreEpisodes) activity).cache.put(show.getEpid(), watch);
               ((GalvoVioMoreEpisodes) activity).startWatch(watch);
            } else {
               String message = ((GalvoVioMoreEpisodes) activity).getString(R.string.movie_not_available);
               Toast.makeText((GalvoVioMoreEpisodes) activity, message, Toast.LENGTH_LONG).show();
            }


            break;
         }
         // Mirrors case 0 using the GalvoVioViewMovies fields. A change to one branch generally
         // needs the same change in the other.
         default: {
            ((GalvoVioViewMovies) activity).loadingSeason = false;
            LoadingDialog loading = ((GalvoVioViewMovies) activity).loading;
            loading.dismiss();
            if (watch != null) {
               ((GalvoVioViewMovies) activity).pendingSeasons.put(show.getEpid(), watch);
               ((GalvoVioViewMovies) activity).openPlayer(watch);
            } else {
               String message = ((GalvoVioViewMovies) activity).getString(R.string.movie_not_available);
               Toast.makeText((GalvoVioViewMovies) activity, message, Toast.LENGTH_LONG).show();
            }
            break;
         }
      }
   }

}
