/*
 * Runs one of two navigation actions for OneBoxViewMovie, chosen by $kind: 0 closes the screen
 * with a left-to-right slide, and any other value opens ImdbSearchMovie with the movie's title
 * without year as the query, using a right-to-left slide.
 */
package app.onebox.listeners;

import android.content.Intent;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxViewMovie;

import app.ads.Action;

import v6.TransitionOptions;

public final class ViewNavigationCallback implements Action {
    public final int $kind;
    public final OneBoxViewMovie movie;

    @Override
    public final void run() {
        switch (this.$kind) {
            case 0:
                movie.finish();
                // Must come right after finish so the closing slide replaces the default exit
                // animation.
                movie.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                return;
            default: {
                Intent intent = new Intent(movie, ImdbSearchMovie.class);
                intent.putExtra("query", movie.titleNoYear);
                movie.startActivity(intent, TransitionOptions.makeCustomAnimation(movie, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            }
        }
    }

    public ViewNavigationCallback(OneBoxViewMovie oneBoxViewMovie, int n) {
        this.$kind = n;
        this.movie = oneBoxViewMovie;
    }
}
