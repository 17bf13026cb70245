/*
 * Handles four kinds of click on the Loklok movie detail screen, chosen by the action code. Code 0
 * scrolls the page back to the top directly. Code 1 opens the full description and code 2 opens
 * ImdbSearchMovie, both through the ad manager with a ViewMoviesNavigator. Any other code starts
 * the first episode through the ad manager with an EpisodeOpenAction. The binding, init and movie
 * properties of the activity each throw if they are still unset when a branch reads them.
 */
package app.listeners;

import android.text.Layout;
import android.view.View;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokEpisode;
import com.lanlevik.services.loklok.model.LokMovies;

import d7.AppHolder;

import databinding.LokViewMoviesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMoviesClickListener implements View.OnClickListener {
    /**
     * 0 scrolls to the top, 1 shows the description, 2 searches by name, and anything else plays.
     * The navigator codes passed on match the action codes, 1 and 2.
     */
    public final int action;
    public final LokViewMovies activity;

    public ViewMoviesClickListener(LokViewMovies lokViewMovies, int action) {
        this.action = action;
        this.activity = lokViewMovies;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LokViewMovies lokViewMovies = this.activity;
                int code = LokViewMovies.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokViewMovies, "this$0");
                LokViewMoviesBinding activityLokViewMoviesBinding = lokViewMovies.binding;
                if (activityLokViewMoviesBinding != null) {
                    // Scrolling the ScrollView to (0, 0) needs no ad or navigator, unlike every
                    // other branch.
                    activityLokViewMoviesBinding.scrollView.scrollTo(0, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                LokViewMovies lokViewMovies2 = this.activity;
                int code2 = LokViewMovies.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokViewMovies2, "this$0");
                LokViewMoviesBinding activityLokViewMoviesBinding2 = lokViewMovies2.binding;
                if (activityLokViewMoviesBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getLayout returns null before the TextView has been laid out. In that case the
                // click does nothing, even if the description would later turn out to be cut off.
                Layout layout = activityLokViewMoviesBinding2.description.getLayout();
                if (layout != null) {
                    String obj = layout.getText().toString();
                    LokViewMoviesBinding activityLokViewMoviesBinding3 = lokViewMovies2.binding;
                    if (activityLokViewMoviesBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only opens the full text when the description is cut off
                    if (!Intrinsics.areEqual(obj, activityLokViewMoviesBinding3.description.getText().toString())) {
                        AppHolder appHolder = lokViewMovies2.init;
                        if (appHolder != null) {
                            ((App) appHolder.app).getAdManager().show(lokViewMovies2, false, new ViewMoviesNavigator(lokViewMovies2, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    }
                }
                return;
            case 2:
                LokViewMovies lokViewMovies3 = this.activity;
                int code3 = LokViewMovies.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokViewMovies3, "this$0");
                AppHolder appHolder2 = lokViewMovies3.init;
                if (appHolder2 != null) {
                    ((App) appHolder2.app).getAdManager().show(lokViewMovies3, false, new ViewMoviesNavigator(lokViewMovies3, 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
            default:
                LokViewMovies lokViewMovies4 = this.activity;
                int code4 = LokViewMovies.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(lokViewMovies4, "this$0");
                // While isPaused is set, this button only shows a toast asking the user to select
                // an episode. The first-episode shortcut applies only when isPaused is false.
                if (lokViewMovies4.isPaused) {
                    String string = lokViewMovies4.getString(R.string.msg_select_episode);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_select_episode)");
                    Toast.makeText(lokViewMovies4, string, Toast.LENGTH_LONG).show();
                    return;
                }
                LokMovies lokMovies = lokViewMovies4.movie;
                if (lokMovies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                    throw null;
                } else if (lokMovies.getEpisodeVo().isEmpty()) {
                    String string2 = lokViewMovies4.getString(R.string.movie_not_available);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.movie_not_available)");
                    Toast.makeText(lokViewMovies4, string2, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    LokMovies lokMovies2 = lokViewMovies4.movie;
                    if (lokMovies2 != null) {
                        LokEpisode lokEpisode = lokMovies2.getEpisodeVo().get(0);
                        // This is the only show call in this listener that passes true as its
                        // second argument. The action is an EpisodeOpenAction built with code 1
                        // for the chosen episode, so playback starts only when the ad manager runs
                        // it.
                        AppHolder appHolder3 = lokViewMovies4.init;
                        if (appHolder3 != null) {
                            ((App) appHolder3.app).getAdManager().show(lokViewMovies4, true, new EpisodeOpenAction(lokViewMovies4, lokEpisode, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                        throw null;
                    }
                }
        }
    }
}
