/*
 * Runs one of two search-screen actions on ImdbSearchMovie, chosen by kind: 0 opens the selected
 * title, and any other value applies the stored text as the new search.
 */
package app.imdb.support;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;

import app.ads.Action;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import v6.TransitionOptions;

public final class SearchResultAction implements Action {
    public final int kind;
    public final ImdbSearchMovie movie;
    public final String query;

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.query;
        ImdbSearchMovie imdbSearchMovie = this.movie;
        switch (i) {
            case 0:
                // Here the query holds a title path. After "/title/" and every "/" are removed, it
                // is sent as the "imdbId" extra, and the new screen slides in from the right.
                Intent intent = new Intent(imdbSearchMovie, ImdbViewMovies.class);
                Intrinsics.checkNotNullParameter(str, "str");
                intent.putExtra("imdbId", StringUtils.replace(StringUtils.replace(str, "/title/", ""), "/", ""));
                Intrinsics.checkNotNullParameter(imdbSearchMovie, "activity");
                imdbSearchMovie.startActivity(intent, TransitionOptions.makeCustomAnimation(imdbSearchMovie, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            default:
                // The query is stored on the activity first, then the search view loses focus and
                // the list is reloaded; a missing search view is skipped.
                imdbSearchMovie.query = str;
                SearchView searchView = imdbSearchMovie.searchView;
                if (searchView != null) {
                    searchView.clearFocus();
                }
                ImdbSearchMovie.reload(imdbSearchMovie);
                return;
        }
    }

    public SearchResultAction(ImdbSearchMovie imdbSearchMovie, String str, int i) {
        this.kind = i;
        this.movie = imdbSearchMovie;
        this.query = str;
    }
}
