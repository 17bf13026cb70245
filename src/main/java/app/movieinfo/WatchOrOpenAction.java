/*
 * Runs the deferred watch or download step for a video selected on the IMDb movie screen. The
 * title is built when run() is called, by reading the shared ObjectRef's element and appending the
 * video title. Mode 0 turns that title and the video into a Watch, encodes it as JSON with the
 * host's Gson, and opens WatchMovies with a custom slide animation. Every other mode builds a
 * Movies object and passes it, together with the host, to TaskHelper.playVideo.
 */
package app.movieinfo;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;

import app.ads.Action;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.WatchMovies;
import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.imdb.model.Video;

import d7.AppHolder;

import app.ui.TaskHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WatchOrOpenAction implements Action {
    /**
     * Its element must be a String or null; any other type makes the cast in run() throw
     * ClassCastException.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef host;
    public final Video video;
    public final ImdbMovieFragment fragment;
    /**
     * 0 opens the watch screen; every other value takes the download and play path.
     */
    public final int mode;

    public WatchOrOpenAction(kotlin.jvm.internal.Ref.ObjectRef host, Video video, ImdbMovieFragment fragment, int mode) {
        this.mode = mode;
        this.host = host;
        this.video = video;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ImdbMovieFragment fragment = this.fragment;
        Video video = this.video;
        kotlin.jvm.internal.Ref.ObjectRef host = this.host;
        switch (mode) {
            case 0: {
                // The title is host.element followed by a space and the video title. When the builder
                // returns null, nothing happens.
                String title = (String) host.element + " " + video.getVideoTitle();
                Watch watch = com.bumptech.glide.FragmentHelpers.toWatch(title, video);
                if (watch != null) {
                    AppHolder holder = fragment.host;
                    // A missing fragment.host means the fragment was never initialised; Intrinsics.throwUninitializedPropertyAccessException
                    // reports this, and the throw is reached only if it returns.
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    AppCompatActivity activity = (AppCompatActivity) holder.activity;
                    // Explicit intent aimed at the WatchMovies activity, built from the host's
                    // activity.
                    Intent intent = new Intent(activity, WatchMovies.class);
                    AppHolder gsonHolder = fragment.host;
                    if (gsonHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // The Watch object travels as a JSON string under the key "watch", not as a
                    // Parcelable.
                    intent.putExtra("watch", ((com.google.gson.Gson) gsonHolder.gson).toJson(watch));
                    // fragment.host is re-read and checked before each use, rather than kept from
                    // the first check.
                    AppHolder transitionHolder = fragment.host;
                    if (transitionHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    AppCompatActivity transitionActivity = (AppCompatActivity) transitionHolder.activity;
                    // Throws NullPointerException if the holder's activity is null.
                    Intrinsics.checkNotNullParameter(transitionActivity, "activity");
                    // Starts the screen from the fragment, using the transit_from_right and
                    // transit_to_left animations for the transition.
                    fragment.startActivity(intent,
                            androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(transitionActivity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                }
                return;
            }
            default: {
                // For example, element "Dune" and video title "Trailer" give "Dune Trailer". A
                // null element gives "null Trailer" through Java string concatenation.
                String title2 = (String) host.element + " " + video.getVideoTitle();
                Movies movies = com.bumptech.glide.FragmentHelpers.toDownload(title2, video);
                if (movies != null) {
                    AppHolder holder = fragment.host;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // The helper receives the whole AppHolder, not only its activity.
                    new TaskHelper(holder, movies).playVideo();
                }
                return;
            }
        }
    }
}
