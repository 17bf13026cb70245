/*
 * Performs the actions of the Loklok movie detail screen once they are run as an ad Action. Code 0
 * finishes the activity with the transit_from_left and transit_to_right animations. Code 1 shows
 * the movie's introduction in a dialog with a single close button. Any other code opens
 * ImdbSearchMovie with the movie's name as the query extra. Every code except 0 reads the
 * activity's movie property and throws if it is still unset.
 */
package app.listeners;

import android.content.Intent;
import android.widget.TextView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokMovies;

import androidx.appcompat.app.AlertDialog;

import alerts.AlertBuilder;

import app.ads.Action;

import v6.TransitionOptions;

import app.ui.CloseListener;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMoviesNavigator implements Action {
    public final int action;
    public final LokViewMovies activity;

    public ViewMoviesNavigator(LokViewMovies lokViewMovies, int action) {
        this.action = action;
        this.activity = lokViewMovies;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                return;
            case 1:
                LokMovies lokMovies = this.activity.movie;
                if (lokMovies != null) {
                    String introduction = lokMovies.getIntroduction();
                    // checkNotNullParameter throws a NullPointerException if getIntroduction
                    // returned null, before any dialog is built.
                    Intrinsics.checkNotNullParameter(introduction, "msg");
                    AlertBuilder builder = new AlertBuilder(this.activity);
                    builder.setMessage(introduction);
                    builder.setPositiveButton(R.string.close, new CloseListener(0));
                    AlertDialog dialog = builder.create();
                    try {
                        // A finishing activity gets no dialog. The empty catch drops any exception
                        // thrown while showing the dialog or styling its button, so such a failure
                        // leaves no trace.
                        if (!this.activity.isFinishing()) {
                            dialog.show();
                            // Button id -1 is DialogInterface.BUTTON_POSITIVE, the close button.
                            // allCaps is turned off so its label keeps its own casing, and the
                            // null check covers a dialog that has no such button.
                            TextView button = dialog.getButton(-1);
                            if (button != null) {
                                button.setAllCaps(false);
                            }
                        }
                    } catch (Exception unused) {
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                    throw null;
                }
            default:
                Intent intent = new Intent(this.activity, ImdbSearchMovie.class);
                LokMovies lokMovies2 = this.activity.movie;
                if (lokMovies2 != null) {
                    // Only the name is passed, with no year or id, so ImdbSearchMovie receives
                    // exactly the text the Loklok model holds.
                    intent.putExtra("query", lokMovies2.getName());
                    LokViewMovies lokViewMovies = this.activity;
                    lokViewMovies.startActivity(intent, TransitionOptions.makeCustomAnimation(lokViewMovies, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                    throw null;
                }
        }
    }
}
