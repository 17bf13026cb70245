/*
 * Receives the outcome of one of four artist-screen loads for an ImdbViewArtis activity and folds
 * it into that activity's MovieDetailViewModel. The kind fixed at construction picks the load: 0
 * gallery images, 1 artist details, 2 promote hero, and any other value trailers. For every kind
 * except 1, onResult parses the JSON with the activity's shared Gson and then calls the matching
 * ImdbViewArtis continuation whether or not data came out, so the screen's load sequence keeps
 * moving. Kind 1 is the only load whose failure ends the screen.
 */
package app.imdb.support;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.activity.ImdbViewArtis;
import com.lanlevik.androidstreaming.movies.modal.imdb.Artist;
import com.lanlevik.services.imdb.model.FullGallery;
import com.lanlevik.services.imdb.model.ImageGallery;
import com.lanlevik.services.imdb.model.PromoteHero;
import com.lanlevik.services.imdb.model.ResourceGallery;
import com.lanlevik.services.imdb.model.ResourceTrailer;
import com.lanlevik.services.imdb.model.Trailers;

import callback.LoadListener;
import kotlin.jvm.internal.Intrinsics;
import d7.AppHolder;
import progress.LoadingDialog;
import request.LoadEvent;
import app.image.MovieDetailViewModel;

import java.util.List;

public final class ArtisLoadCallback implements LoadListener {
    public final ImdbViewArtis activity;
    /**
     * Fixed for the object's life, and both onEvent and onResult switch on it, so one instance
     * serves exactly one load.
     */
    public final int kind;

    /**
     * An event carries no body: kinds 0, 2 and others call the same continuation that onResult
     * would, leaving the view model untouched, while kind 1 takes the failure exit.
     */
    @Override
    public final void onEvent(LoadEvent loadEvent) {
        int i = this.kind;
        ImdbViewArtis imdbViewArtis = this.activity;
        switch (i) {
            case 0:
                ImdbViewArtis.onGalleryLoaded(imdbViewArtis);
                return;
            case 1:
                // Kind 1 cannot go on without artist data; if the loading field was never set,
                // UninitializedPropertyAccessException is thrown instead of closing the screen.
                LoadingDialog loadingDialog = imdbViewArtis.loading;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    String string = imdbViewArtis.getString(R.string.get_artis_info_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_artis_info_failed)");
                    Toast.makeText(imdbViewArtis, string, Toast.LENGTH_LONG).show();
                    imdbViewArtis.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            case 2:
                ImdbViewArtis.onPromoteHeroLoaded(imdbViewArtis);
                return;
            default:
                ImdbViewArtis.onTrailersLoaded(imdbViewArtis);
                return;
        }
    }

    /**
     * Parses str with Gson and stores usable data on the view model; for kinds 0, 2 and others,
     * null input or a parse error just leaves the previous value in place.
     */
    @Override
    public final void onResult(String str) {
        boolean valid = true;
        int i = this.kind;
        ImdbViewArtis imdbViewArtis = this.activity;
        switch (i) {
            case 0:
                // Any exception here, including the uninitialized-init exception thrown just
                // below, is swallowed, so onGalleryLoaded still runs.
                try {
                    if (str != null) {
                        AppHolder holder = imdbViewArtis.appInitializer;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        FullGallery fullGallery = (FullGallery) ((Gson) holder.gson).fromJson(str, FullGallery.class);
                        if (fullGallery != null) {
                            ResourceGallery resourceGallery = fullGallery.getResourceGallery();
                            if (resourceGallery != null) {
                                List<ImageGallery> images = resourceGallery.getImages();
                                // Only a non-empty list replaces images; an empty or missing list
                                // keeps whatever the view model already held.
                                if (!(images == null || images.isEmpty())) {
                                    MovieDetailViewModel viewModel = imdbViewArtis.getViewModel();
                                    viewModel.getClass();
                                    viewModel.images = images;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                ImdbViewArtis.onGalleryLoaded(imdbViewArtis);
                return;
            // Kind 1 accepts a result only if str is non-null, parses to an Artist and that artist
            // has a biography; every other outcome, including a thrown exception, falls through to
            // the failure exit below.
            case 1:
                if (str != null) {
                    Artist artist = null;
                    try {
                        AppHolder holder = imdbViewArtis.appInitializer;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        artist = (Artist) ((Gson) holder.gson).fromJson(str, Artist.class);
                        if (artist == null || artist.getBiography() == null) {
                            valid = false;
                        }
                    } catch (Exception e2) {
                        valid = false;
                    }
                    // Errors while storing the artist or inside onArtistLoaded are swallowed and
                    // the method returns, so a valid result never reaches the failure exit.
                    if (valid) {
                        try {
                            MovieDetailViewModel viewModel = imdbViewArtis.getViewModel();
                            viewModel.getClass();
                            viewModel.artist = artist;
                            ImdbViewArtis.onArtistLoaded(imdbViewArtis);
                        } catch (Exception e5) {
                        }
                        return;
                    }
                }
                // Failure exit, identical to onEvent's kind 1 path: dismiss the loading dialog,
                // show get_artis_info_failed as a long toast, then finish the activity.
                LoadingDialog loadingDialog = imdbViewArtis.loading;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    String string = imdbViewArtis.getString(R.string.get_artis_info_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_artis_info_failed)");
                    Toast.makeText(imdbViewArtis, string, Toast.LENGTH_LONG).show();
                    imdbViewArtis.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            case 2:
                try {
                    if (str != null) {
                        AppHolder holder = imdbViewArtis.appInitializer;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        PromoteHero promoteHero = (PromoteHero) ((Gson) holder.gson).fromJson(str, PromoteHero.class);
                        // Any non-null PromoteHero is stored as is; its contents are not checked.
                        if (promoteHero != null) {
                            MovieDetailViewModel viewModel = imdbViewArtis.getViewModel();
                            viewModel.getClass();
                            viewModel.promoteHero = promoteHero;
                        }
                    }
                } catch (Exception e3) {
                }
                ImdbViewArtis.onPromoteHeroLoaded(imdbViewArtis);
                return;
            default:
                try {
                    if (str != null) {
                        AppHolder holder = imdbViewArtis.appInitializer;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                        Trailers trailers = (Trailers) ((Gson) holder.gson).fromJson(str, Trailers.class);
                        if (trailers != null) {
                            ResourceTrailer resourceTrailer = trailers.getResourceTrailer();
                            // A trailer is kept only if it reports a positive size and both video
                            // lists are non-empty; if either list is null, the isEmpty call throws
                            // into the catch, which also leaves trailer unset.
                            if (resourceTrailer != null && resourceTrailer.getSize() > 0 && !resourceTrailer.getVideoCounts().isEmpty() && !resourceTrailer.getVideos().isEmpty()) {
                                MovieDetailViewModel viewModel = imdbViewArtis.getViewModel();
                                viewModel.getClass();
                                viewModel.trailer = resourceTrailer;
                            }
                        }
                    }
                } catch (Exception e4) {
                }
                ImdbViewArtis.onTrailersLoaded(imdbViewArtis);
                return;
        }
    }

    public ArtisLoadCallback(ImdbViewArtis imdbViewArtis, int i) {
        this.kind = i;
        this.activity = imdbViewArtis;
    }
}
