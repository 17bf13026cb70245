/*
 * Opens a content item in a new LokViewMovies activity that slides in from the right. Mode 0 takes
 * its context from the init holder and does nothing when the item is the movie already shown.
 * Other modes use the movies activity itself and correct the category first. The new screen gets
 * the item's id and category as intent extras.
 */
package app.listeners;

import android.content.Intent;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokContent;

import app.ads.Action;
import base.HostActivity;
import d7.AppHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MovieOpenAction implements Action {
    // 0: open from within an already shown movie, otherwise open from a list
    public final int mode;

    public final LokContent content;

    public final LokViewMovies movies;

    public MovieOpenAction(LokContent content, LokViewMovies movies, int mode) {
        this.mode = mode;
        this.content = content;
        this.movies = movies;
    }

    @Override
    public final void run() {
        Intent intent;
        int mode = this.mode;
        LokViewMovies movies = this.movies;
        LokContent content = this.content;
        switch (mode) {
            case 0:
                // Reopening the movie already on screen would stack a duplicate activity, so a
                // matching id returns without starting anything.
                if (content.getId() != movies.movieId) {
                    // init is a late-set holder; if it is still null, the Kotlin helper throws
                    // before any intent is built.
                    AppHolder appHolder = movies.init;
                    if (appHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    // The cast throws if the holder's context is not a HostActivity.
                    HostActivity context = (HostActivity) appHolder.context;
                    intent = new Intent(context, LokViewMovies.class);
                    intent.putExtra("id", content.getId());
                    intent.putExtra("category", content.getCategory());
                    AppHolder appHolder2 = movies.init;
                    if (appHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    HostActivity activity = (HostActivity) appHolder2.context;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    // The enter and exit animation resources travel as an options bundle to
                    // startActivity.
                    movies.startActivity(intent, v6.TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                }
                return;
            default:
                // fall back to the domain type when no category is set
                int cat = content.getCategory() >= 0 ? content.getCategory() : content.getDomainType();
                // For example, category -1 with domain type 2 sends category 2, while category 0
                // is sent unchanged.
                int exitAnim = R.anim.transit_to_left;
                int enterAnim = R.anim.transit_from_right;
                LokViewMovies controller = movies;
                LokViewMovies activity = controller;
                // The movies activity serves directly as context here, so this branch never reads
                // init.
                intent = new Intent(activity, LokViewMovies.class);
                intent.putExtra("id", content.getId());
                intent.putExtra("category", cat);
                Intrinsics.checkNotNullParameter(controller, "activity");
                movies.startActivity(intent, v6.TransitionOptions.makeCustomAnimation(controller, enterAnim, exitAnim).toBundle());
                return;
        }
    }
}
