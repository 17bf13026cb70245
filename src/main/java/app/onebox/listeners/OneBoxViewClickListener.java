/*
 * Click listener for the OneBoxViewMovie screen whose behaviour depends on $kind: 0 scrolls the
 * movie view back to the top, and any other value shows an ad and passes a ViewNavigationCallback
 * of kind 1, which opens an IMDb search for the movie's title.
 */
package app.onebox.listeners;

import android.view.View;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;

import d7.AppHolder;

import internal.Intrinsics;

import databinding.MovieViewBinding;

public final class OneBoxViewClickListener implements View.OnClickListener {
    public final int $kind;
    public final OneBoxViewMovie movie;

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                MovieViewBinding binding = movie.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Throws if the binding was never set; otherwise resets both scroll offsets to the
                // origin.
                binding.scrollView.scrollTo(0, 0);
                return;
            }
            default: {
                AppHolder appHolder = movie.init;
                if (appHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder.app).getAdManager().show(movie, false, new ViewNavigationCallback(movie, 1));
                return;
            }
        }
    }

    public OneBoxViewClickListener(OneBoxViewMovie oneBoxViewMovie, int n) {
        this.$kind = n;
        this.movie = oneBoxViewMovie;
    }
}
