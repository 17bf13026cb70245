/*
 * Handles a dialog button press by branching on the mode given at construction and casting the
 * owner object to the screen that mode expects. Mode 0 sends the user to the system settings page
 * of the download provider. Mode 1 passes the current gallery image's URL to copyLink. Every other
 * mode calls watchEpisode(null) on the movie screen. Each branch dismisses the dialog itself, and
 * an owner of the wrong type for its mode fails with a ClassCastException.
 */
package app.movies.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;
import com.lanlevik.services.imdb.model.ImageGallery;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler; mode 0 opens the download provider's system settings, 1 acts on the
 * gallery image URL, any other mode loads the movie's streams (low-quality confirm).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the owner must be a WatchMoviesFragment for 0, an
     * ImdbViewImageGallery for 1 and a MovieBoxProViewMovies otherwise.
     */
    public final int mode;
    public final Object owner;

    public DialogClickListener(Object obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Object obj = this.owner;
        switch (mode) {
            case 0: {
                WatchMoviesFragment watchMoviesFragment = (WatchMoviesFragment) obj;
                int marker = WatchMoviesFragment.MODE_NONE;
                Intrinsics.checkNotNullParameter(watchMoviesFragment, "this$0");
                // The package: URI makes the settings screen open on that one app's details page
                // rather than a general list.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
                // A device without this settings screen throws here; the exception is swallowed so
                // the dialog still closes below.
                try {
                    watchMoviesFragment.startActivity(intent);
                } catch (Exception unused) {
                }
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                ImdbViewImageGallery gallery = (ImdbViewImageGallery) obj;
                int marker = ImdbViewImageGallery.INIT_MARKER;
                Intrinsics.checkNotNullParameter(gallery, "this$0");
                ImageGallery imageGallery = gallery.imageGallery;
                // Throws if the gallery's imageGallery was never assigned, before any URL is read.
                if (imageGallery == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageGallery");
                    throw null;
                }
                String url = imageGallery.getUrl();
                // A null URL throws here, so copyLink never receives null.
                Intrinsics.checkNotNull(url);
                com.bumptech.glide.DisplayHelpers.copyLink(gallery, url);
                dialogInterface.dismiss();
                return;
            }
            default: {
                MovieBoxProViewMovies movieBoxProViewMovies = (MovieBoxProViewMovies) obj;
                int marker = MovieBoxProViewMovies.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(movieBoxProViewMovies, "this$0");
                // Dismissed before reload so the dialog is gone while the streams load.
                dialogInterface.dismiss();
                movieBoxProViewMovies.watchEpisode(null);
                return;
            }
        }
    }
}
