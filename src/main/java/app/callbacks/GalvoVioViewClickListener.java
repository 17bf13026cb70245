/*
 * Handles three buttons on the movie detail screen, chosen by mode. Mode 0 dispatches a
 * GalvoVioViewCallbacks in mode 1, the IMDb search action, through the app's ad manager. Mode 1
 * plays the movie, but only for titles without seasons. Any other mode scrolls the page back to
 * the top.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.lanlevik.services.galvovio.model.TBMovies;

import d7.AppHolder;

import app.galvovio.GalvoVioClient;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MovieCallback;

import databinding.TubiBoxViewMoviesBinding;

/** Click handler for the movie detail screen; {@code mode} selects the button it serves. */
public final class GalvoVioViewClickListener implements View.OnClickListener {
    public final GalvoVioViewMovies movies;
    public final int mode;

    public GalvoVioViewClickListener(GalvoVioViewMovies movies, int mode) {
        this.mode = mode;
        this.movies = movies;
    }

    @Override
    public final void onClick(View v) {
        GalvoVioViewMovies movies = this.movies;
        switch (mode) {
            case 0:
                {
                    // A null init throws before anything is dispatched; the flag passed here is
                    // false.
                    AppHolder holder = movies.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    ((App) holder.app).getAdManager().dispatch(movies, false, new GalvoVioViewCallbacks(movies, 1));
                    return;
                }
            case 1:
                {
                    // A series has no single stream to play, so the user is told to pick an
                    // episode instead.
                    if (movies.hasSeasons) {
                        String msg = movies.getString(R.string.msg_select_episode);
                        Toast.makeText(movies, msg, Toast.LENGTH_LONG).show();
                    } else {
                        TBMovies tbMovies = movies.tbMovies;
                        if (tbMovies == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tbMovies");
                            throw null;
                        }

                        GalvoVioClient tbUtils = movies.tbUtils;
                        if (tbUtils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tbUtils");
                            throw null;
                        }

                        // watch builds the playable entry from the movie and the client; null
                        // means no stream is available, which only shows a toast.
                        Watch watch = tbMovies.watch(tbUtils);
                        if (watch == null) {
                            String msg = movies.getString(R.string.movie_not_available);
                            Toast.makeText(movies, msg, Toast.LENGTH_LONG).show();
                        } else {
                            AppHolder holder = movies.init;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("init");
                                throw null;
                            }

                            // A MovieCallback with 28 wraps the watch entry and is dispatched with
                            // the flag true, unlike the search button.
                            MovieCallback callback = new MovieCallback(28, movies, watch);
                            ((App) holder.app).getAdManager().dispatch(movies, true, callback);
                        }
                    }
                    return;
                }
            default:
                {
                    TubiBoxViewMoviesBinding binding = movies.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Moves the nested scroll view to offset 0, 0, the top of the page.
                    binding.nestedScrollView.scrollTo(0, 0);
                    return;
                }
        }
    }
}
